/*
 * Shows the course list as a bottom sheet whose binding is built by hand and kept in an
 * AutoClearedValue. A pick, a back press and dragging the sheet to collapsed all end in
 * HideSheetAction. That action reports currentCourse through onCourseSelected, animates the sheet
 * out and then removes the fragment. The count label and the adapter are filled from courses once,
 * when the view is created.
 */
package com.melvatra.feature.course.audio;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.StringBuilders;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.audioplayer.ClickRouter;
import app.audioplayer.PlaylistAdapter;
import com.melvatra.feature.course.databinding.FragmentPlaylistBinding;
import app.ui.listeners.ClickHandler;
import app.ui.UiUtils;
import androidx.viewbinding.ViewBindings;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.course.Course;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class PlaylistFragment extends BaseFragment {
  /**
   * This holds a single property reference at index 0, and getBinding and setValue both pass it as
   * the key for bindingDelegate.
   */
  public static final KProperty<Object>[] bindingProperties;
  public final boolean highlightCurrent;
  /**
   * It starts as the course given to the constructor and is overwritten on each list pick, and
   * HideSheetAction reads it when reporting.
   */
  public Course currentCourse;
  public final List<Course> courses;
  public final Function1<Course, Unit> onCourseSelected;
  /**
   * getBinding reads what onViewCreated stores here, so it must not be called before that store.
   */
  public final AutoClearedValue bindingDelegate;

  public final FragmentPlaylistBinding getBinding() {
    return (FragmentPlaylistBinding) bindingDelegate.getValue(this, bindingProperties[0]);
  }

  /**
   * Back press takes the same route as a pick or a collapse, so onCourseSelected fires here too.
   */
  @Override public final Function0<Unit> getBackPressHandler() {
    return new HideSheetAction(this);
  }

  @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Every required child view must be present; otherwise the missing ID is reported.
    FragmentPlaylistBinding binding = null;
    // missingId always names the view being looked up, so the exception names the first absent
    // one. For example, if countText is missing, the throw reports R.id.countText.
    int missingId = R.id.closeText;
    TextView closeText = (TextView) ViewBindings.findChildViewById(view, R.id.closeText);
    if (closeText != null) {
      missingId = R.id.countText;
      MediumTextView countText = (MediumTextView) ViewBindings.findChildViewById(view, R.id.countText);
      if (countText != null) {
        missingId = R.id.divider;
        // divider, divider2 and titleText are checked only for presence, and the binding does not
        // keep them.
        if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
          missingId = R.id.divider2;
          if (ViewBindings.findChildViewById(view, R.id.divider2) != null) {
            missingId = R.id.playlistLayout;
            ConstraintLayout playlistLayout =
                (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.playlistLayout);
            if (playlistLayout != null) {
              missingId = R.id.recyclerview;
              RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview);
              if (recycler != null) {
                missingId = R.id.titleText;
                if (ViewBindings.findChildViewById(view, R.id.titleText) != null) {
                  // The root view is cast to CoordinatorLayout, so the layout's root must be one.
                  binding = new FragmentPlaylistBinding((CoordinatorLayout) view, closeText, countText,
                      playlistLayout, recycler);
                }
              }
            }
          }
        }
      }
    }
    if (binding == null) {
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    bindingDelegate.setValue(this, bindingProperties[0], binding);
    getBinding().getRoot().setOnClickListener(new ClickRouter(0));
    getBinding().closeText.setOnClickListener(new ClickHandler(3, this));
    // The count sits between the characters '共' and '练', so with 12 courses the label reads 共12练.
    getBinding().countText.setText(StringBuilders.startingWith('共').append(courses.size()).append('练').toString());
    RecyclerView recyclerView = getBinding().recyclerview;
    int blue = UiUtils.getColorCompat(R.color.blue_text, getContext());
    // The click gives a position and the list. The course at that position becomes currentCourse
    // before the hide runs, so onCourseSelected receives the picked course and not the one that
    // was passed in.
    PlaylistAdapter adapter = new PlaylistAdapter(courses, blue, (pos, list) -> {
      currentCourse = list.get(pos);
      new HideSheetAction(this).invoke();
      return Unit.INSTANCE;
    });
    adapter.playing = highlightCurrent;
    // indexOf returns -1 when currentCourse is not in courses.
    adapter.playingIndex = courses.indexOf(currentCourse);
    recyclerView.setAdapter(adapter);

    BottomSheetBehavior behavior = BottomSheetBehavior.from(getBinding().playlistLayout);
    // The sheet opens fully expanded. Because the peek height is 0, collapsing leaves nothing
    // visible, and the callback below treats collapsing as dismissal.
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    behavior.setPeekHeight(0);
    behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override public void onStateChanged(View bottomSheet, int newState) {
        // Only the collapsed state triggers the hide, and intermediate states such as dragging or
        // settling are ignored.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
          new HideSheetAction(PlaylistFragment.this).invoke();
        }
      }

      @Override public void onSlide(View bottomSheet, float slideOffset) {

      }
    });
  }

  public PlaylistFragment(boolean highlightCurrent, Course currentCourse, List<Course> courses,
      Function1<Course, Unit> onCourseSelected) {
    // The layout id goes to BaseFragment, and the three child lookups in onViewCreated depend on
    // that layout.
    super(R.layout.fragment_playlist);
    this.highlightCurrent = highlightCurrent;
    this.currentCourse = currentCourse;
    this.courses = courses;
    this.onCourseSelected = onCourseSelected;
    bindingDelegate = new AutoClearedValue(this);
  }

  static {
    // The reference gives the property name and getter signature that identify the binding slot in
    // bindingDelegate.
    bindingProperties = new KProperty[]{new MutablePropertyReference1Impl(PlaylistFragment.class, "binding",
        "getBinding()Lcom/melvatra/feature/course/databinding/FragmentPlaylistBinding;", 0)};
  }
}
