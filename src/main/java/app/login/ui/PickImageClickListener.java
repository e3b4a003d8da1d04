/*
 * Click handler that opens the system content picker for any image type. The OPENABLE category
 * asks only for items that can be opened as streams. The intent is launched through the fragment's
 * takePhotoLauncher; the click argument is not used.
 */
package app.login.ui;

import android.content.Intent;

import com.melvatra.ireading.feature.login.info.HeadImageFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class PickImageClickListener extends Lambda implements Function1 {
   public final HeadImageFragment fragment;

   @Override
   public final Object invoke(Object value) {
      HeadImageFragment fragment = this.fragment;
      Intent intent = new Intent("android.intent.action.GET_CONTENT");
      intent.setType("image/*");
      intent.addCategory("android.intent.category.OPENABLE");
      fragment.takePhotoLauncher.launch(intent);
      return Unit.INSTANCE;
   }

   public PickImageClickListener(HeadImageFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
