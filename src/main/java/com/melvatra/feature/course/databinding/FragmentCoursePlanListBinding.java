// View binding of fragment_course_plan_list.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Keeps the three views of the plan list layout under a FrameLayout root: the SmartRefreshLayout
 * kept as ptrLayout, the MultiStateView and the RecyclerView.
 */
public final class FragmentCoursePlanListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Named ptrLayout here, while the plan home binding keeps the same widget type as refreshLayout;
   * the field name follows the layout id.
   */
  @NonNull
  public final SmartRefreshLayout ptrLayout;

  @NonNull
  public final MultiStateView stateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * No null checks here; when built through bind, every argument has already been found.
   */
  public FragmentCoursePlanListBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout ptrLayout, @NonNull MultiStateView stateLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ptrLayout = ptrLayout;
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursePlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursePlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root; the optional addView afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursePlanListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run refresh layout, then state layout, then list; the first missing one ends the
    // block with id naming it.
    missingId: {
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
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // A root that is not a FrameLayout fails here with ClassCastException, after all three
      // lookups.
      return new FragmentCoursePlanListBinding((FrameLayout) rootView, ptrLayout, stateLayout, recyclerView);
    }
    // Example: a layout without stateLayout gives a message ending in id/stateLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
