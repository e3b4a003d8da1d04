/*
 * Runs with the result of a permission request in the customer service screen. When permission is
 * granted, it creates a timestamped temp file under the app's external pictures folder and exposes
 * it through a FileProvider content URI. It then launches a camera intent for a photo (captureType
 * 4) or a video, with that URI as the output target. The file and URI are stored on the activity
 * before launch. A denied permission or a file error shows a toast instead.
 */
package app.support;

import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.melvatra.feature.service.CustomerServiceActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toast.ToastUtils;

public final class CameraCaptureCallback extends Lambda implements Function1 {
    public final CustomerServiceActivity activity;
    public final int captureType;

    public CameraCaptureCallback(CustomerServiceActivity customerServiceActivity, int i10) {
        super(1);
        this.activity = customerServiceActivity;
        this.captureType = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool2 = (Boolean) obj;
        // A null result throws here rather than being treated as denied.
        Intrinsics.checkNotNullExpressionValue(bool2, "it");
        if (bool2.booleanValue()) {
            Intent intent = new Intent();
            CustomerServiceActivity customerServiceActivity = this.activity;
            int i10 = this.captureType;
            File file;
            // 4 asks for a photo, anything else for a video
            if (i10 == 4) {
                intent.setAction("android.media.action.IMAGE_CAPTURE");
                // The name starts as JPEG_<yyyyMMdd_HHmmss>_, and createTempFile adds a unique
                // suffix plus .jpg, so two shots in the same second do not collide.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                File storageDir = customerServiceActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                try {
                    file = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
                } catch (Exception e) {
                    ToastUtils.showToast(customerServiceActivity, "\u521b\u5efa\u6587\u4ef6\u5931\u8d25");
                    file = null;
                }
            } else {
                intent.setAction("android.media.action.VIDEO_CAPTURE");
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                // Videos go to the same DIRECTORY_PICTURES folder, with a VIDEO_ prefix and an
                // .mp4 suffix.
                File storageDir = customerServiceActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                try {
                    file = File.createTempFile("VIDEO_" + timeStamp + "_", ".mp4", storageDir);
                } catch (Exception e) {
                    ToastUtils.showToast(customerServiceActivity, "\u521b\u5efa\u6587\u4ef6\u5931\u8d25");
                    file = null;
                }
            }
            // Assigned before the null check, so a failed creation also clears any file left from
            // an earlier capture.
            customerServiceActivity.pendingImageFile = file;
            if (file == null) {
                return Unit.INSTANCE;
            }
            intent.addFlags(1);
            CustomerServiceActivity customerServiceActivity2 = this.activity;
            CustomerServiceActivity customerServiceActivity3 = this.activity;
            File outputFile = customerServiceActivity2.pendingImageFile;
            // getUriForFile throws IllegalArgumentException if no provider with this authority
            // covers the file's folder.
            customerServiceActivity3.pendingImageUri = FileProvider.getUriForFile(customerServiceActivity2, customerServiceActivity2.getPackageName() + ".fileprovider", outputFile);
            // "output" is the extra that camera apps read as the place to write the capture.
            intent.putExtra("output", this.activity.pendingImageUri);
            this.activity.photoLauncher.launch(intent);
        } else {
            ToastUtils.showToast(this.activity, "\u6743\u9650\u88ab\u7981");
        }
        return Unit.INSTANCE;
    }
}
