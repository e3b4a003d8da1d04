// ViewBinding for fragment_child_info_head_image.xml (avatar step of the child info pages)
package viewbinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvatra.common.widget.MediumTextView;

/**
 * Holds the views of the avatar step: two chat bubble bindings, a LinearLayout, the gallery and
 * photo buttons and a skip button, all set only by the constructor.
 */
public final class HeadImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChatBubbleBinding firstBubble;

  /**
   * Named like a getter but it is a field, so it is read without parentheses.
   */
  @NonNull
  public final LinearLayout getImageLayout;

  @NonNull
  public final LinearLayoutCompat openGalleryBtn;

  @NonNull
  public final ChatBubbleBinding secondBubble;

  @NonNull
  public final MediumTextView skipBtn;

  @NonNull
  public final LinearLayoutCompat takePhotoBtn;

  /**
   * Stores the seven references unchecked; the two bubble arguments are whole bindings, not views.
   */
  public HeadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatBubbleBinding firstBubble, @NonNull LinearLayout getImageLayout,
      @NonNull LinearLayoutCompat openGalleryBtn, @NonNull ChatBubbleBinding secondBubble,
      @NonNull MediumTextView skipBtn, @NonNull LinearLayoutCompat takePhotoBtn) {
    this.rootView = rootView;
    this.firstBubble = firstBubble;
    this.getImageLayout = getImageLayout;
    this.openGalleryBtn = openGalleryBtn;
    this.secondBubble = secondBubble;
    this.skipBtn = skipBtn;
    this.takePhotoBtn = takePhotoBtn;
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
