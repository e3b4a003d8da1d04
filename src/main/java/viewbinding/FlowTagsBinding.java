/*
 * Holds typed references to a layout rooted in a NestedScrollView that contains an image, a
 * content ConstraintLayout and a FlowLayout. Callers use these fields rather than id lookups.
 */
package viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.nex3z.flowlayout.FlowLayout;

import androidx.viewbinding.ViewBinding;

public final class FlowTagsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FlowLayout flowLayout;

  public FlowTagsBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout contentLayout, @NonNull FlowLayout flowLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.flowLayout = flowLayout;
  }

  /**
   * Returns the scroll view itself and narrows ViewBinding's View return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
