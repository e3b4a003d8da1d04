/*
 * Background task that produces and saves a cropped image. doInBackground loads the source at the
 * configured size limits through BitmapLoader, crops it with BitmapCropper and passes it through
 * the ImageProcessor. It then compresses the result into the output uri using the configured
 * format and quality. onPostExecute broadcasts "cropIwa_action_crop_completed" with either the
 * output uri or the error, and CropResultReceiver turns that into a result or a toast.
 */
package app.imagecrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.OutputStream;

import app.cropconfig.CropOptions;
import drawing.shape.ImageProcessor;

public final class CropSaveTask extends AsyncTask {
    public Context context;
    public BitmapCropper cropper;
    public ImageProcessor processor;
    public Uri sourceUri;
    public CropOptions saveOptions;

    public CropSaveTask(Context context2, BitmapCropper bitmapCropper, ImageProcessor imageProcessor, Uri uri, CropOptions cropOptions) {
        this.context = context2;
        this.cropper = bitmapCropper;
        this.processor = imageProcessor;
        this.sourceUri = uri;
        this.saveOptions = cropOptions;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        try {
            // The source is loaded again here, so the crop is taken from the image as decoded
            // under the save limits from saveOptions.
            Bitmap loadBitmap = BitmapLoader.INSTANCE.loadBitmap(this.context, this.sourceUri, this.saveOptions.maxWidth, this.saveOptions.maxHeight);
            if (loadBitmap == null) {
                // A failed load becomes a returned error, just as in BitmapLoadTask.
                return new NullPointerException("Failed to load bitmap");
            }
            Bitmap crop = this.cropper.crop(loadBitmap);
            Bitmap process = this.processor.process(crop);
            OutputStream openOutputStream = this.context.getContentResolver().openOutputStream(this.saveOptions.outputUri);
            // Both format and quality come from saveOptions, and the stream is closed right after
            // compressing.
            process.compress(this.saveOptions.format, this.saveOptions.quality, openOutputStream);
            android.support.v4.media.Streams.closeQuietly(openOutputStream);
            loadBitmap.recycle();
            process.recycle();
            return null;
        } catch (IOException e) {
            // Only IOException is caught; it is passed as the result to onPostExecute.
            return e;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        Throwable th = (Throwable) obj;
        if (th == null) {
            Context context2 = this.context;
            Uri uri = this.saveOptions.outputUri;
            Intent intent = new Intent("cropIwa_action_crop_completed");
            intent.putExtra("extra_uri", uri);
            // The success broadcast carries only the output uri, under "extra_uri".
            context2.sendBroadcast(intent);
            return;
        }
        Context context3 = this.context;
        Intent intent2 = new Intent("cropIwa_action_crop_completed");
        // The Throwable travels as a Serializable extra, which CropResultReceiver reads back with
        // getSerializable.
        intent2.putExtra("extra_error", th);
        context3.sendBroadcast(intent2);
    }
}
