// View binding of fragment_course_plan_home.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Keeps ten views of the plan home layout. They are the search layout, grade text and history
 * image, the refresh layout, state layout and scroll view, and the tag list, the allPlan and
 * audioPlan texts and the planCourse list.
 */
public final class FragmentCoursePlanHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final ImageView historyImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultiStateView stateLayout;

  @NonNull
  public final NestedScrollView nestScroll;

  /**
   * Two RecyclerViews are kept, planTagRecyclerView and planCourse. Code must use the field names,
   * because the types alone do not tell the two apart.
   */
  @NonNull
  public final RecyclerView planTagRecyclerView;

  @NonNull
  public final TextView allPlan;

  @NonNull
  public final TextView audioPlan;

  @NonNull
  public final RecyclerView planCourse;

  /**
   * Argument order follows bind's lookup order. The two RecyclerViews and the three TextViews
   * share types, so swapping any two arguments of the same type would compile and bind the wrong
   * view.
   */
  public FragmentCoursePlanHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout searchLayout, @NonNull TextView gradeText, @NonNull ImageView historyImage, @NonNull SmartRefreshLayout refreshLayout, @NonNull MultiStateView stateLayout, @NonNull NestedScrollView nestScroll, @NonNull RecyclerView planTagRecyclerView, @NonNull TextView allPlan, @NonNull TextView audioPlan, @NonNull RecyclerView planCourse) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.gradeText = gradeText;
    this.historyImage = historyImage;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.nestScroll = nestScroll;
    this.planTagRecyclerView = planTagRecyclerView;
    this.allPlan = allPlan;
    this.audioPlan = audioPlan;
    this.planCourse = planCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursePlanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so layout_ attributes on the root produce no LayoutParams until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursePlanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, which keeps the returned view the layout root for
    // bind. addView with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_plan_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursePlanHomeBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed order, with id set before each. The first null breaks out, so
    // with both searchLayout and planCourse missing only searchLayout is reported.
    missingId: {
      id = R.id.searchLayout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      id = R.id.gradeText;
      TextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }
      id = R.id.historyImage;
      ImageView historyImage = ViewBindings.findChildViewById(rootView, id);
      if (historyImage == null) {
        break missingId;
      }
      // findChildViewById returns its result as the declared type of the variable, so a view with
      // this id but a different class fails with ClassCastException at the assignment.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.stateLayout;
      MultiStateView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.nestScroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }
      id = R.id.planTagRecyclerView;
      RecyclerView planTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planTagRecyclerView == null) {
        break missingId;
      }
      id = R.id.allPlan;
      TextView allPlan = ViewBindings.findChildViewById(rootView, id);
      if (allPlan == null) {
        break missingId;
      }
      id = R.id.audioPlan;
      TextView audioPlan = ViewBindings.findChildViewById(rootView, id);
      if (audioPlan == null) {
        break missingId;
      }
      id = R.id.planCourse;
      RecyclerView planCourse = ViewBindings.findChildViewById(rootView, id);
      if (planCourse == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all ten lookups succeed.
      return new FragmentCoursePlanHomeBinding((ConstraintLayout) rootView, searchLayout, gradeText, historyImage, refreshLayout, stateLayout, nestScroll, planTagRecyclerView, allPlan, audioPlan, planCourse);
    }
    // Resource name of the failing id, so the message reads like ...:id/historyImage rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
