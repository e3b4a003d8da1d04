package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melvatra.common.widget.MediumTextView;

import n1.a_2;

public final class PagerBinding implements a_2 {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final MediumTextView tabText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * viewPager comes first, then dividerTop, then dividerBottom. Both dividers are plain Views, so
   * the compiler cannot catch a swap.
   */
  public PagerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull MediumTextView tabText) {
    this.viewPager = viewPager;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.tabText = tabText;
  }
}
