/*
 * Click handler that starts the camera with a file to write into. It makes a temp file named from
 * the current time, wraps it in a FileProvider URI and stores that URI on the fragment before it
 * launches the capture intent through galleryLauncher.
 */
package app.login.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.melvatra.ireading.feature.login.info.HeadImageFragment;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class TakePhotoClickListener extends Lambda implements Function1 {
   public final HeadImageFragment fragment;

   @Override
   public final Object invoke(Object value) {
      HeadImageFragment fragment = this.fragment;
      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
      String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(new Date());
      Context context = fragment.getContext();
      // With no context the directory is null, and createTempFile then uses the default temp
      // directory.
      File storageDir = context != null ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : null;

      try {
         // The name is JPEG_, a yyyyMMdd_HHmmss stamp and an underscore, then random characters
         // from createTempFile, ending in .jpg.
         File photoFile = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
         Uri uri = FileProvider.getUriForFile(fragment.requireContext(), "com.gaotu.feihua.xiyue.provider", photoFile);
         // Set before launching, so the URI is already on the fragment when the capture starts.
         fragment.imageUri = uri;
         intent.putExtra("output", uri);
         fragment.galleryLauncher.launch(intent);
      } catch (Exception e) {
         fragment.showToast(0, "创建文件失败");
      }

      return Unit.INSTANCE;
   }

   public TakePhotoClickListener(HeadImageFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
