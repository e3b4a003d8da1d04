/*
 * Holds typed references to a layout rooted in a LinearLayoutCompat with a LabelLayout, a
 * ParagraphTextView and a MediumTextView. They are exposed as final fields, and getRoot returns
 * that root.
 */
package viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.melvatra.common.widget.LabelLayout;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.text.ParagraphTextView;

import androidx.viewbinding.ViewBinding;

public final class LabelParagraphBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextView contentText;

  @NonNull
  public final LabelLayout labelLayout;

  @NonNull
  public final ParagraphTextView paragraphText;

  /**
   * Arguments come as root, label layout, paragraph text, content text, which differs from the
   * field declaration order.
   */
  public LabelParagraphBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LabelLayout labelLayout, @NonNull ParagraphTextView paragraphText,
      @NonNull MediumTextView contentText) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
    this.paragraphText = paragraphText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
