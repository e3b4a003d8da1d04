// View binding of fragment_material.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;
import com.kennyc.view.MultiStateView;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.recycler.ScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the material page: search bar, grade text, pull-to-refresh layout, state view, scroll
 * view, category list with its indicators and the recommendation list, eleven fields in all, plus
 * four views that bind() requires without keeping.
 */
public final class FragmentMaterialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout categoryIndicator;

  @NonNull
  public final ScrollRecyclerView categoryRecyclerView;

  @NonNull
  public final MediumTextView gradeText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View processIndicator;

  @NonNull
  public final SmartRefreshLayout ptrLayout;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  /** The recommendation list under the name the Kotlin helpers use. */
  @NonNull
  public RecyclerView getRecyclerView() {
    return recommendRecyclerView;
  }

  /**
   * Returns the same view as recommendRecyclerView and getRecyclerView(); all three give one
   * instance, so anything set through one of them is seen through the others.
   */
  @NonNull
  public RecyclerView getTodayRecommendList() {
    return recommendRecyclerView;
  }

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final MultiStateView stateLayout;

  @NonNull
  public final View topGradientBg;

  /**
   * The constructor takes views in alphabetical order by name rather than the order bind() finds
   * them; processIndicator and topGradientBg are both plain View, so swapping them still compiles,
   * and callers must match this order by name.
   */
  public FragmentMaterialBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout categoryIndicator, @NonNull ScrollRecyclerView categoryRecyclerView, @NonNull MediumTextView gradeText, @NonNull NestedScrollView nestedScrollView, @NonNull View processIndicator, @NonNull SmartRefreshLayout ptrLayout, @NonNull RecyclerView recommendRecyclerView, @NonNull FrameLayout searchLayout, @NonNull MultiStateView stateLayout, @NonNull View topGradientBg) {
    this.rootView = rootView;
    this.categoryIndicator = categoryIndicator;
    this.categoryRecyclerView = categoryRecyclerView;
    this.gradeText = gradeText;
    this.nestedScrollView = nestedScrollView;
    this.processIndicator = processIndicator;
    this.ptrLayout = ptrLayout;
    this.recommendRecyclerView = recommendRecyclerView;
    this.searchLayout = searchLayout;
    this.stateLayout = stateLayout;
    this.topGradientBg = topGradientBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; attachment happens below only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in the order below, from statusBar to recommendRecyclerView; each sets
    // id first, so a failure names the first view missing in that order.
    missingId: {
      id = R.id.statusBar;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.topGradientBg;
      View topGradientBg = ViewBindings.findChildViewById(rootView, id);
      if (topGradientBg == null) {
        break missingId;
      }
      id = R.id.searchLayout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // catImage is checked for presence only; the binding keeps no field for it, so code that
      // needs this view must look it up again from getRoot().
      id = R.id.catImage;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.gradeText;
      MediumTextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }
      // calendarImage, like catImage and statusBar, only has to exist; without that id in the
      // layout, bind() throws here even though the binding keeps no reference to the view.
      id = R.id.calendarImage;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.ptrLayout;
      SmartRefreshLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }
      id = R.id.stateLayout;
      MultiStateView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }
      id = R.id.categoryRecyclerView;
      // categoryRecyclerView is typed as ScrollRecyclerView, and the generic lookup is unchecked,
      // so a layout declaring another class under this id fails with ClassCastException at the
      // assignment rather than with the missing-view message.
      ScrollRecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }
      id = R.id.categoryIndicator;
      RelativeLayout categoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (categoryIndicator == null) {
        break missingId;
      }
      id = R.id.processIndicator;
      View processIndicator = ViewBindings.findChildViewById(rootView, id);
      if (processIndicator == null) {
        break missingId;
      }
      // todayReCommendText is required but not kept; a layout without it fails before
      // recommendRecyclerView is even looked up.
      id = R.id.todayReCommendText;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.recommendRecyclerView;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }
      // Reached only after all fourteen checks pass; the root cast to ConstraintLayout comes last,
      // so a wrong root type shows only once every child has been found.
      return new FragmentMaterialBinding((ConstraintLayout) rootView, categoryIndicator, categoryRecyclerView, gradeText, nestedScrollView, processIndicator, ptrLayout, recommendRecyclerView, searchLayout, stateLayout, topGradientBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
