/*
 * Holds typed references to the views of one layout, so callers reach them as final fields instead
 * of looking them up by id. The layout has a ConstraintLayout root, an image, a clear button, a
 * text label and an edit field. Nothing here finds or checks the views.
 */
package viewbinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvatra.common.widget.MediumTextView;

import androidx.viewbinding.ViewBinding;

public final class AvatarEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MediumTextView textView;

  /**
   * Arguments come as root, image, clear button, label, edit field, which differs from the field
   * order; callers must match it.
   */
  public AvatarEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatImageView clearButton, @NonNull MediumTextView textView,
      @NonNull AppCompatEditText editText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.editText = editText;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
