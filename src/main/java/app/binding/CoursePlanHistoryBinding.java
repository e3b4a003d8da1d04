/*
 * Ties the activity_course_plan_history layout to a ConstraintLayout root, a TabLayout, a TitleBar
 * and a ViewPager. inflate inflates without a parent and checks four IDs in order. It either
 * builds the binding or throws a NullPointerException naming the first missing ID. getRoot returns
 * the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.tabs.TabLayout;
import com.melvatra.common.widget.StatusBarView;
import com.melvatra.common.widget.TitleBar;
import util.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class CoursePlanHistoryBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final TitleBar titleBar;

   @NonNull
   public final ViewPager viewPager;

   public CoursePlanHistoryBinding(@NonNull ConstraintLayout rootView,
       @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
     this.rootView = rootView;
     this.tabLayout = tabLayout;
     this.titleBar = titleBar;
     this.viewPager = viewPager;
   }

   @NonNull
   public static CoursePlanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
     View view = inflater.inflate(R.layout.activity_course_plan_history, null, false);
     int viewId;
     missingId: {
     // The status bar view is checked first, so a layout lacking it reports statusBarView even if
     // later IDs are also absent. It is not kept in any field.
     viewId = R.id.statusBarView;
     StatusBarView statusBarView = (StatusBarView) ViewUtils.findChildViewById(R.id.statusBarView, view);
     if (statusBarView == null) {
       break missingId;
     }

     viewId = R.id.tabLayout;
     TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(R.id.tabLayout, view);
     if (tabLayout == null) {
       break missingId;
     }

     viewId = R.id.titleBar;
     TitleBar titleBar = (TitleBar) ViewUtils.findChildViewById(R.id.titleBar, view);
     if (titleBar == null) {
       break missingId;
     }

     viewId = R.id.viewPager;
     // This is androidx.viewpager.widget.ViewPager, not ViewPager2, so a ViewPager2 under this ID
     // would fail the cast.
     ViewPager viewPager = (ViewPager) ViewUtils.findChildViewById(R.id.viewPager, view);
     if (viewPager == null) {
       break missingId;
     }

     return new CoursePlanHistoryBinding((ConstraintLayout) view, tabLayout, titleBar, viewPager);
     }
     // Reached only through break, when viewId holds the ID whose lookup returned null.
     String resourceName = view.getResources().getResourceName(viewId);
     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return this.rootView;
    }
}
