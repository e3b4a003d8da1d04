/*
 * Holds typed references to a ConstraintLayout root containing a LinearLayoutCompat container,
 * title and footer texts and a ParagraphTextView. They are exposed as final fields, and getRoot
 * returns the root.
 */
package viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.text.ParagraphTextView;

import androidx.viewbinding.ViewBinding;

public final class ParagraphBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final MediumTextView footerText;

  @NonNull
  public final ParagraphTextView paragraphText;

  @NonNull
  public final MediumTextView titleText;

  /**
   * titleText and footerText are both MediumTextView, so only the caller keeps their positions
   * straight: title before paragraph, footer last.
   */
  public ParagraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull MediumTextView titleText,
      @NonNull ParagraphTextView paragraphText, @NonNull MediumTextView footerText) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.paragraphText = paragraphText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
