/*
 * Holds typed references to a ConstraintLayout root with a title text, a LinearLayout container
 * and a content text, exposed as final fields.
 */
package viewbinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvatra.common.widget.MediumTextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MediumTextView contentText;

  @NonNull
  public final MediumTextView titleText;

  /**
   * titleText and contentText are both MediumTextView, so swapping them still compiles; keep the
   * order title, container, content.
   */
  public LinearTextBinding(@NonNull ConstraintLayout rootView, @NonNull MediumTextView titleText,
      @NonNull LinearLayout container, @NonNull MediumTextView contentText) {
    this.rootView = rootView;
    this.container = container;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
