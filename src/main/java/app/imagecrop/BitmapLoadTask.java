/*
 * Background task that loads a bitmap through BitmapLoader and hands it to the callback registered
 * for its uri. doInBackground returns any failure as a value instead of throwing it. onPostExecute
 * runs on the main thread: it takes the callback out of BitmapLoader's shared map under its lock,
 * then calls onSuccess or onError.
 */
package app.imagecrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

public final class BitmapLoadTask extends AsyncTask {
    public Context context;
    public Uri uri;
    public Bitmap result;
    public int maxWidth;
    public int maxHeight;

    public BitmapLoadTask(Context context2, Uri uri2, int i, int i2) {
        this.context = context2;
        this.uri = uri2;
        this.maxWidth = i;
        this.maxHeight = i2;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        try {
            result = BitmapLoader.INSTANCE.loadBitmap(this.context, this.uri, this.maxWidth, this.maxHeight);
            // A null bitmap is turned into an error, so onPostExecute can rely on one rule: a null
            // result means success.
            return result == null ? new NullPointerException("Failed to load bitmap") : null;
        } catch (Exception e) {
            // Exceptions are returned, not thrown, so that they reach the callback's onError.
            return e;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        Throwable th = (Throwable) obj;
        BitmapLoader bitmapLoader = BitmapLoader.INSTANCE;
        Uri uri2 = this.uri;
        Bitmap bitmap = this.result;
        Object obj2 = bitmapLoader.lock;
        BitmapLoader.Callback callback;
        synchronized (obj2) {
            // Because the entry is removed rather than read, each callback is called at most once
            // per load.
            callback = (BitmapLoader.Callback) bitmapLoader.callbacks.remove(uri2);
        }
        if (callback != null) {
            if (th != null) {
                callback.onError(th);
            } else {
                callback.onSuccess(bitmap);
            }
        } else {
            // Nobody waits for the result any more: drop the downloaded copy
            File file = (File) bitmapLoader.downloadedFiles.remove(uri2);
            if (file != null) {
                file.delete();
            }
        }
    }
}
