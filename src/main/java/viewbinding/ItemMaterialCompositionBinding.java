// View binding of item_material_composition.xml: the views CompositionAdapter reads, as a generated binding has them.
package viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.text.ParagraphTextView;

/**
 * Holds one material composition row: a content LinearLayoutCompat, a node label, and title and
 * subtitle texts, all set once in the constructor.
 */
public final class ItemMaterialCompositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final MediumTextView node;

  /**
   * Typed as ParagraphTextView rather than TextView, so callers reach that widget's own methods
   * without a cast.
   */
  @NonNull
  public final ParagraphTextView subTitleText;

  @NonNull
  public final MediumTextView titleText;

  /**
   * Stores the five references as given, with no null checks.
   */
  public ItemMaterialCompositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat content, @NonNull MediumTextView node,
      @NonNull ParagraphTextView subTitleText, @NonNull MediumTextView titleText) {
    this.rootView = rootView;
    this.content = content;
    this.node = node;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  /**
   * Returns rootView typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
