// ViewBinding for item_search_result_composition.xml (composition search result)
package viewbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.widget.MediumTextView;

/**
 * Holds one composition search result row; its root field is named root, not rootView.
 */
public final class ItemSearchResultCompositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView coverImage;

  /**
   * isVip holds an ImageView, not a boolean flag.
   */
  @NonNull
  public final ImageView isVip;

  @NonNull
  public final MediumTextView lastStudyText;

  @NonNull
  public final MediumTextView lockedText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView typeImage;

  public ItemSearchResultCompositionBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView coverImage, @NonNull ImageView isVip,
      @NonNull MediumTextView lastStudyText, @NonNull MediumTextView lockedText,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull ImageView typeImage) {
    this.root = root;
    this.coverImage = coverImage;
    this.isVip = isVip;
    this.lastStudyText = lastStudyText;
    this.lockedText = lockedText;
    this.subTitle = subTitle;
    this.title = title;
    this.typeImage = typeImage;
  }

  /**
   * Returns the root field, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
