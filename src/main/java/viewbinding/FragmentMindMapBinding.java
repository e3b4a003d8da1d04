// ViewBinding for fragment_mind_map.xml (mind map step)
package viewbinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvatra.common.widget.MediumTextView;

/**
 * Holds the three views of the mind map step plus its ConstraintLayout root, all filled in only by
 * the constructor.
 */
public final class FragmentMindMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final MediumTextView continueText;

  @NonNull
  public final ImageView rollbackImage;

  public FragmentMindMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull MediumTextView continueText, @NonNull ImageView rollbackImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.continueText = continueText;
    this.rollbackImage = rollbackImage;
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
