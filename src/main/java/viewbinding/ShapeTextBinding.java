/*
 * Holds typed references to a ConstraintLayout root with a ShapeableImageView avatar, a name
 * TextView and a description MediumTextView, exposed as final fields.
 */
package viewbinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.widget.MediumTextView;

import androidx.viewbinding.ViewBinding;

public final class ShapeTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final MediumTextView descText;

  @NonNull
  public final TextView nameText;

  /**
   * Arguments come as root, avatar, name, description, which differs from the field declaration
   * order.
   */
  public ShapeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText,
      @NonNull MediumTextView descText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.descText = descText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
