/*
 * Holds typed references to a ConstraintLayout root with a ViewPager2, two divider views and a tab
 * text, exposed as final fields.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melvatra.common.widget.MediumTextView;

import androidx.viewbinding.ViewBinding;

public final class PagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final MediumTextView tabText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * dividerTop and dividerBottom are plain Views, so the compiler accepts them swapped. The
   * expected order is pager, top divider, bottom divider, tab text.
   */
  public PagerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull MediumTextView tabText) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
