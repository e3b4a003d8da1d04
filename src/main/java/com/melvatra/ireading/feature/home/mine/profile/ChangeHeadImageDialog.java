/*
 * Bottom sheet that offers two ways to change the head image: opening the gallery or taking a
 * photo. The caller supplies one no-argument callback for each choice. onCreateView inflates the
 * sheet's layout, and onViewCreated finds both buttons and attaches a click action to each. Each
 * action runs its callback first and then dismisses the sheet, so the callback starts its work
 * while the sheet is still attached.
 */
package com.melvatra.ireading.feature.home.mine.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import util.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeHeadImageDialog extends BottomSheetDialogFragment {
   /**
    * Runs when the gallery button is tapped. The constructor fills this field from an
    * OpenGalleryHandler and the photo field from a TakePhotoHandler, but both are kept only as
    * plain function values.
    */
   public final Function0<Unit> onGalleryClick;
   public final Function0<Unit> onTakePhotoClick;

   public ChangeHeadImageDialog(OpenGalleryHandler onGalleryClick, TakePhotoHandler onTakePhotoClick) {
      this.onGalleryClick = onGalleryClick;
      this.onTakePhotoClick = onTakePhotoClick;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Passing false for attachToRoot returns the view unattached, which is what a fragment's
      // onCreateView must hand back.
      return inflater.inflate(R.layout.fragment_change_head_image, container, false);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      View button = view.findViewById(R.id.openGalleryBtn);
      Intrinsics.checkNotNullExpressionValue(button, "view.findViewById<TextView>(R.id.openGalleryBtn)");
      final class GalleryClickAction extends Lambda implements Function1 {
         public GalleryClickAction() {
            super(1);
         }

         @Override
         public final Object invoke(Object it) {
            Intrinsics.checkNotNullParameter((View) it, "it");
            // The callback runs before dismiss, so the sheet closes only after the chosen action
            // has started. If the callback throws, the sheet stays open.
            ChangeHeadImageDialog.this.onGalleryClick.invoke();
            ChangeHeadImageDialog.this.dismiss();
            return Unit.INSTANCE;
         }
      }
      ViewUtils.setOnClick(button, new GalleryClickAction(), 3);
      button = view.findViewById(R.id.takePhotoBtn);
      Intrinsics.checkNotNullExpressionValue(button, "view.findViewById<TextView>(R.id.takePhotoBtn)");
      final class TakePhotoClickAction extends Lambda implements Function1 {
         public TakePhotoClickAction() {
            super(1);
         }

         @Override
         public final Object invoke(Object it) {
            Intrinsics.checkNotNullParameter((View) it, "it");
            ChangeHeadImageDialog.this.onTakePhotoClick.invoke();
            ChangeHeadImageDialog.this.dismiss();
            return Unit.INSTANCE;
         }
      }
      ViewUtils.setOnClick(button, new TakePhotoClickAction(), 3);
   }
}
