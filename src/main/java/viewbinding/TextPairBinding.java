/*
 * Holds a ConstraintLayout root with a title TextView and a content MediumTextView as final
 * fields, reached through getRoot and the public fields.
 */
package viewbinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvatra.common.widget.MediumTextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments come title before content, the reverse of the field declaration order.
   */
  public TextPairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull MediumTextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
