// View binding of fragment_course_list.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;

/**
 * Keeps the course count text and the RecyclerView of the list layout, whose root is a
 * LinearLayout.
 */
public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView courseCount;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores both views unchecked; only bind guarantees they are non-null.
   */
  public FragmentCourseListBinding(@NonNull LinearLayout rootView, @NonNull TextView courseCount, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.courseCount = courseCount;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind gets the layout root; an attachToParent of true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    int id;
    // courseCount is looked up first, so if both views are absent the message names courseCount.
    missingId: {
      id = R.id.courseCount;
      TextView courseCount = ViewBindings.findChildViewById(rootView, id);
      if (courseCount == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The root cast happens after both lookups; a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentCourseListBinding((LinearLayout) rootView, courseCount, recyclerView);
    }
    // The failing id is turned into its resource name, giving for example a message ending in
    // id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
