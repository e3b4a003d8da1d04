// ViewBinding for item_search_result_plan.xml (course plan search result)
package viewbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Holds one course plan search result, whose root is a MaterialCardView rather than a layout.
 */
public final class ItemSearchResultPlanBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView courseCountText;

  @NonNull
  public final ImageView coverImage;

  /**
   * The only text field typed as AppCompatTextView; the others are plain TextView, and all accept
   * setText.
   */
  @NonNull
  public final AppCompatTextView learnerCountText;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  public ItemSearchResultPlanBinding(@NonNull MaterialCardView root,
      @NonNull TextView courseCountText, @NonNull ImageView coverImage,
      @NonNull AppCompatTextView learnerCountText, @NonNull ScaleRatingBar ratingBar,
      @NonNull TextView titleText, @NonNull TextView typeText) {
    this.root = root;
    this.courseCountText = courseCountText;
    this.coverImage = coverImage;
    this.learnerCountText = learnerCountText;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  /**
   * Returns the card typed as MaterialCardView, so card methods need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }
}
