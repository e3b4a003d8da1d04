/*
 * Receives the broadcast sent when a crop save ends and routes it to CropImageActivity through the
 * listener chain. An "extra_error" extra shows a failure toast through the error listener. An
 * "extra_uri" extra hides the loading state, returns the uri under "bitmapUri" with result code -1
 * and finishes the activity. Nothing happens while listener is unset.
 */
package app.imagecrop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.melvatra.ireading.feature.login.info.CropImageActivity;
import com.melvatra.lib.crop.CropIwaView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.callbacks.SavedHandler;
import app.listeners.ErrorHandler;
import audioplayer.AudioPlayerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CropResultReceiver extends BroadcastReceiver {
    public static final int flags = 0;
    /**
     * This must be set before a broadcast arrives. It is cast to CropIwaView.ResultListener, so
     * any other Listener implementation fails with ClassCastException.
     */
    public Listener listener;

    public interface Listener {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        Bundle extras = intent.getExtras();
        Listener listener2 = this.listener;
        if (listener2 != null) {
            // The error key is checked first, so a broadcast carrying both extras is handled as a
            // failure.
            if (extras.containsKey("extra_error")) {
                CropIwaView.ResultListener resultListener = (CropIwaView.ResultListener) listener2;
                Throwable th = (Throwable) extras.getSerializable("extra_error");
                CropIwaView.ErrorListener errorListener = resultListener.outer.errorListener;
                // Nothing is shown when the outer view has no error listener.
                if (errorListener != null) {
                    CropImageActivity.Companion companion = CropImageActivity.Companion;
                    CropImageActivity cropImageActivity = (CropImageActivity) ((ErrorHandler) errorListener).target;
                    Intrinsics.checkNotNullParameter(cropImageActivity, "this$0");
                    AudioPlayerActivity.showToast(cropImageActivity, "裁剪失败");
                }
            } else if (extras.containsKey("extra_uri")) {
                Uri uri = (Uri) extras.getParcelable("extra_uri");
                // A null uri is ignored, and no result is set.
                if (uri != null) {
                    CropIwaView.ResultListener resultListener2 = (CropIwaView.ResultListener) listener2;
                    CropIwaView.CropSavedListener cropSavedListener = resultListener2.outer.cropSavedListener;
                    if (cropSavedListener != null) {
                        CropImageActivity.Companion companion2 = CropImageActivity.Companion;
                        CropImageActivity cropImageActivity2 = (CropImageActivity) ((SavedHandler) cropSavedListener).target;
                        Intrinsics.checkNotNullParameter(cropImageActivity2, "this$0");
                        cropImageActivity2.hideLoading();
                        Intent intent1 = new Intent();
                        intent1.putExtra("bitmapUri", uri);
                        // -1 is Activity.RESULT_OK, so the caller reads the uri from the
                        // "bitmapUri" extra.
                        cropImageActivity2.setResult(-1, intent1);
                        cropImageActivity2.finish();
                    }
                }
            }
        }
    }
}
