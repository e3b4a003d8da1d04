/*
 * Binds either of two card layouts to the same seven view fields and records which one in
 * layoutVariant: the first constructor sets 0, the second sets 1. The constructors differ in
 * parameter order and in the concrete types they accept, so the fields use common supertypes.
 * getRoot returns rootView for either variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.widget.MediumTextView;
import androidx.viewbinding.ViewBinding;

public final class ProfileCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final View badgeView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final MediumTextView titleText;

    /** Selects which of the two layouts this binding was built for. */
    public final int layoutVariant;

    /**
     * In variant 0, dividerView, badgeView and valueText all arrive as TextView. Casting badgeView
     * to ImageView therefore fails unless layoutVariant is 1.
     */
    public ProfileCardBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView labelText, @NonNull ShapeableImageView avatarImage,
        @NonNull TextView dividerView, @NonNull TextView badgeView, @NonNull TextView valueText,
        @NonNull MediumTextView titleText) {
      this.layoutVariant = 0;
      this.rootView = rootView;
      this.labelText = labelText;
      this.avatarImage = avatarImage;
      this.dividerView = dividerView;
      this.badgeView = badgeView;
      this.valueText = valueText;
      this.titleText = titleText;
    }

    /**
     * In variant 1, badgeView is an ImageView, valueText is a MediumTextView, and dividerView may
     * be any View.
     */
    public ProfileCardBinding(@NonNull ConstraintLayout rootView,
        @NonNull ShapeableImageView avatarImage, @NonNull View dividerView,
        @NonNull MediumTextView titleText, @NonNull ImageView badgeView,
        @NonNull TextView labelText, @NonNull MediumTextView valueText) {
      this.layoutVariant = 1;
      this.rootView = rootView;
      this.avatarImage = avatarImage;
      this.dividerView = dividerView;
      this.titleText = titleText;
      this.badgeView = badgeView;
      this.labelText = labelText;
      this.valueText = valueText;
    }

    @NonNull
    public final ConstraintLayout getRoot() {
      // Both branches return rootView, so the result is the same for every layoutVariant value.
      switch (layoutVariant) {
        case 0:
         return rootView;
        default:
         return rootView;
      }
    }
}
