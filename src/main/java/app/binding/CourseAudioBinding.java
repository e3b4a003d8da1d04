/*
 * Exposes typed fields for the activity_course_audio layout, whose root is a CoordinatorLayout.
 * inflate builds the tree without a parent, then looks up nine child IDs in a fixed order. The
 * first lookup that yields null aborts with a NullPointerException naming that ID. Otherwise the
 * root and the six kept children go to the constructor. The fragment container, status bar and
 * title bar must also exist but are not stored, so they can only be reached through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.tabs.TabLayout;
import com.melvatra.common.widget.StatusBarView;
import util.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class CourseAudioBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View overlayView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public CourseAudioBinding(@NonNull CoordinatorLayout rootView,
        @NonNull ImageView backImage, @NonNull View backgroundView,
        @NonNull ConstraintLayout contentLayout, @NonNull View overlayView,
        @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
      this.rootView = rootView;
      this.backImage = backImage;
      this.backgroundView = backgroundView;
      this.contentLayout = contentLayout;
      this.overlayView = overlayView;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
    }

    @NonNull
    public static CourseAudioBinding inflate(@NonNull LayoutInflater inflater) {
      // The root comes back detached. Because there is no parent, no LayoutParams are built from
      // its layout_ attributes.
      View view = inflater.inflate(R.layout.activity_course_audio, null, false);
      // viewId tracks the lookup in progress. Breaking out of the missingId block skips the return
      // and reaches the throw with that ID.
      int viewId;
      missingId: {
      viewId = R.id.backImage;
      ImageView backImage = (ImageView) ViewUtils.findChildViewById(R.id.backImage, view);
      if (backImage == null) {
        break missingId;
      }

      viewId = R.id.backgroundView;
      View backgroundView = ViewUtils.findChildViewById(R.id.backgroundView, view);
      if (backgroundView == null) {
        break missingId;
      }

      // The view with layout ID content is stored under the field name contentLayout.
      viewId = R.id.content;
      // Each cast assumes the type declared in the XML. A view of another class under this ID
      // fails with ClassCastException rather than the missing-view error.
      ConstraintLayout content = (ConstraintLayout) ViewUtils.findChildViewById(R.id.content, view);
      if (content == null) {
        break missingId;
      }

      viewId = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewUtils.findChildViewById(R.id.fragmentContainer, view);
      if (fragmentContainer == null) {
        break missingId;
      }

      viewId = R.id.overlayView;
      View overlayView = ViewUtils.findChildViewById(R.id.overlayView, view);
      if (overlayView == null) {
        break missingId;
      }

      viewId = R.id.statusBar;
      StatusBarView statusBar = (StatusBarView) ViewUtils.findChildViewById(R.id.statusBar, view);
      if (statusBar == null) {
        break missingId;
      }

      viewId = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(R.id.tabLayout, view);
      if (tabLayout == null) {
        break missingId;
      }

      viewId = R.id.titleBar;
      FrameLayout titleBar = (FrameLayout) ViewUtils.findChildViewById(R.id.titleBar, view);
      if (titleBar == null) {
        break missingId;
      }

      viewId = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewUtils.findChildViewById(R.id.viewPager, view);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments are positional. backgroundView and overlayView are both plain View, so swapping
      // them would still compile and silently wire each to the wrong field.
      return new CourseAudioBinding((CoordinatorLayout) view, backImage, backgroundView, content,
          overlayView, tabLayout, viewPager);
      }
      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
      return this.rootView;
    }
}
