package viewbinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvatra.common.widget.MediumTextView;

import n1.a_2;

public final class LinearTextBinding implements a_2 {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MediumTextView contentText;

  @NonNull
  public final MediumTextView titleText;

  /**
   * Arguments go titleText, container, contentText. Both texts are MediumTextView, so swapping
   * them compiles.
   */
  public LinearTextBinding(@NonNull ConstraintLayout rootView, @NonNull MediumTextView titleText,
      @NonNull LinearLayout container, @NonNull MediumTextView contentText) {
    this.container = container;
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
