/*
 * Starts the camera so it writes a full photo into a new app-owned file. It creates a uniquely
 * named JPEG temp file in the activity's external pictures directory, exposes it through a
 * FileProvider content URI, and stores that URI on the activity. It then launches the capture
 * intent through the activity's camera launcher. Any exception along the way shows a toast, and no
 * camera is started.
 */
package com.melvatra.ireading.feature.home.mine.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import kotlin.Unit;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.UiUtils;

public final class TakePhotoHandler extends Lambda implements Function0 {
   public final UserProfileActivity activity;

   public TakePhotoHandler(UserProfileActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      UserProfileActivity.Companion companion = UserProfileActivity.Companion;
      UserProfileActivity profileActivity = this.activity;
      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
      String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(new Date());
      Intrinsics.checkNotNullExpressionValue(timeStamp, "SimpleDateFormat(\"yyyyMM…Default()).format(Date())");
      File storageDir = profileActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

      try {
         // The prefix holds the timestamp, and createTempFile adds random digits before .jpg, so
         // two photos taken in the same second still get different files.
         File photoFile = File.createTempFile("JPEG_" + timeStamp + '_', ".jpg", storageDir);
         Intrinsics.checkNotNullExpressionValue(photoFile, "createTempFile(\n        …irectory */\n            )");
         Uri photoUri = FileProvider.getUriForFile(profileActivity, "com.gaotu.feihua.xiyue.provider", photoFile);
         Intrinsics.checkNotNullExpressionValue(photoUri, "getUriForFile(\n         …  photoFile\n            )");
         profileActivity.setImageUri(photoUri);
         // "output" is the key a capture intent reads to find where to write the image.
         intent.putExtra("output", photoUri);
         profileActivity.getCameraLauncher().launch(intent);
      } catch (Exception e) {
         UiUtils.showToast(profileActivity, "创建文件失败", 0, 2);
      }

      return Unit.INSTANCE;
   }
}
