/*
 * Shows the courses of one plan in a RecyclerView and marks the row of the course the audio player
 * is on. onCreate binds AudioPlayerService, and when a PlayerBinder arrives the fragment keeps its
 * player, registers playerListener on it and syncs the highlight; onDestroy undoes each step.
 * onViewCreated builds the view binding and loads courses through CourseListViewModel, onPause
 * reloads them and onResume re-syncs the highlight. onPlayingCourseChanged reads a Course from the
 * player's current item, and PlayingCourseCoroutine matches it by id in the adapter.
 */
package com.melvatra.ireading.feature.study.course;

import databinding.FragmentCourseListBinding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.y0;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CourseAdapter;

import b7.l1_2;
import b7.q_2;
import b7.w0_2;

import observer.CourseListObserver;

import kotlin.jvm.internal.Reflection;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.course.Course;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.core.audio.service.AudioPlayerService;

import hb.b_2;

import kotlin.reflect.KProperty;

import java.util.Iterator;

import lf.b0_2;

import kotlin.Unit;

import ue.d;

import viewmodel.CourseListViewModel;
import viewmodel.LoadCoursesBlock;

import we.e_2;
import we.i_2;

import y3.c_2;

import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * 计划包含的课程列表
 */
public final class CourseListFragment extends BaseFragment {

  /**
   * One-entry property table; entry 0 is the key that getBinding and onViewCreated pass to
   * bindingDelegate to read and store the binding.
   */
  public static final KProperty<Object>[] $$delegatedProperties = new KProperty[] { new
          kotlin.jvm.internal.PropertyReference1Impl(CourseListFragment.class, "getBinding()Lcom/melvatra/ireading/databinding/FragmentCourseListBinding;") };

  public static final Companion Companion = new Companion();

  public static final String TAG = "CourseListFragment";

  public final String planId;

  public final String planTitle;

  public final int planIndex;

  /**
   * Holds the binding once onViewCreated stores it; getBinding reads it back for every adapter
   * lookup below.
   */
  public final AutoClearedValue bindingDelegate = c_2.l(this);

  /**
   * Lazy holder for CourseListViewModel built from the three supplier functions; loadCourses reads
   * its value.
   */
  public final y0 viewModelDelegate;

  public final l1_2.b_2 playerListener;

  public final ServiceConnection serviceConnection;

  /**
   * Set only from a PlayerBinder in onServiceConnected and nulled in onDestroy; while it is null,
   * onPlayingCourseChanged does nothing.
   */
  public q_2 player;

  /**
   * True only after a PlayerBinder has connected; onServiceDisconnected and onDestroy reset it.
   */
  public boolean isServiceBound;

  /**
   * Result of bindService in onCreate; onDestroy unbinds only when it is true.
   */
  private boolean serviceBindRequested;

  /** For the fragment manager's restore; CourseActivity's onCreate replaces the restored list. */
  public CourseListFragment() {
    this("", "", 0);
  }

  public CourseListFragment(String planId, String planTitle, int planIndex) {
    super(R.layout.fragment_course_list);
    this.planId = planId;
    this.planTitle = planTitle;
    this.planIndex = planIndex;
    y0 viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CourseListViewModel.class), new ViewModelStoreSupplier(this), new CreationExtrasSupplier(this), new ViewModelFactorySupplier(this));
    this.viewModelDelegate = viewModelLazy;
    this.playerListener = new l1_2.b_2() {
      @Override
      public final void l0(boolean isPlaying) {
        // Redraws only the row at playingPosition with the new playing flag; if the list has no
        // CourseAdapter yet, the flag is dropped.
        RecyclerView.Adapter<?> adapter = CourseListFragment.this.getBinding().recyclerView.getAdapter();
        CourseAdapter courseAdapter = adapter instanceof CourseAdapter ? (CourseAdapter) adapter : null;
        if (courseAdapter != null) {
          courseAdapter.isPlaying = isPlaying;
          courseAdapter.notifyItemChanged(courseAdapter.playingPosition);
        }
      }

      @Override
      public final void k0(w0_2 mediaItem, int reason) {
        String tag = CourseListFragment.TAG;
        StringBuilder builder = new StringBuilder("onMediaItemTransition: ");
        builder.append(mediaItem);
        builder.append(", tag: ");
        // Logs the g value of the item's b, or null when the item or b is null.
        builder.append(mediaItem == null || mediaItem.b == null ? null : mediaItem.b.g);
        String content = builder.toString();
        // Level 3 is Log.DEBUG; the message is logged under tag on every planted
        // tree.
        if (android.util.Log.isLoggable(tag, 3)) {
          timber.log.Timber.tag(tag).log(3, content);
        }
        // Every call re-syncs the highlighted row from the player's current item.
        CourseListFragment.this.onPlayingCourseChanged();
      }
    };
    this.serviceConnection = new ServiceConnection() {
      @Override
      public final void onServiceConnected(ComponentName name, IBinder service) {
        String tag = CourseListFragment.TAG;
        String content = "onServiceConnected() called with: name = " + name + ", service = " + service;
        if (android.util.Log.isLoggable(tag, 3)) {
          timber.log.Timber.tag(tag).log(3, content);
        }
        // Any other binder is only logged and leaves the fragment's state unchanged.
        if (service instanceof AudioPlayerService.PlayerBinder) {
          CourseListFragment courseListFragment = CourseListFragment.this;
          courseListFragment.isServiceBound = true;
          courseListFragment.player = ((AudioPlayerService.PlayerBinder) service).getPlayer();
          CourseListFragment courseListFragment2 = CourseListFragment.this;
          l1_2 currentPlayer = courseListFragment2.player;
          if (currentPlayer != null) {
            // The listener is registered before the sync, so later callbacks keep the list current
            // while the sync covers an item that is already loaded.
            currentPlayer.i(courseListFragment2.playerListener);
          }
          CourseListFragment.this.onPlayingCourseChanged();
        }
      }

      @Override
      public final void onServiceDisconnected(ComponentName componentName) {
        String tag = CourseListFragment.TAG;
        if (android.util.Log.isLoggable(tag, 3)) {
          timber.log.Timber.tag(tag).log(3, "onServiceDisconnected");
        }
        // player and its listener are kept here; only onDestroy removes the listener and clears
        // player.
        CourseListFragment.this.isServiceBound = false;
      }
    };
  }

  public final FragmentCourseListBinding getBinding() {
    return (FragmentCourseListBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
  }

  /**
   * Reads the Course attached to the player's current item through its b and then g; with no
   * player, no item, or a value that is not a Course, nothing changes. Otherwise a
   * PlayingCourseCoroutine for that course is handed to v1.a_2.J(this).i and does the adapter
   * update.
   */
  public final void onPlayingCourseChanged() {
    l1_2 currentPlayer = this.player;
    w0_2 mediaItem;
    w0_2.f_2 properties;
    Object value = null;
    if (currentPlayer != null && (mediaItem = currentPlayer.h()) != null && (properties = mediaItem.b) != null) {
      value = properties.g;
    }
    Course course = value instanceof Course ? (Course) value : null;
    if (course == null) {
      return;
    }
    v1.a_2.J(this).i(new PlayingCourseCoroutine(this, course, null));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Intent intent = new Intent(getContext(), AudioPlayerService.class);
    Context context = getContext();
    if (context != null) {
      // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if needed; the call's result
      // decides whether onDestroy unbinds.
      this.serviceBindRequested = context.bindService(intent, this.serviceConnection, 1);
    }
  }

  @Override
  public final void onDestroy() {
    l1_2 currentPlayer = this.player;
    if (currentPlayer != null) {
      // Hands the listener registered in onServiceConnected to the player's o before the reference
      // is dropped.
      currentPlayer.o(this.playerListener);
    }
    this.player = null;
    // Unbinds whenever onCreate() bound the service, and clears the flags first so this runs at most
    // once.
    if (this.serviceBindRequested) {
      this.serviceBindRequested = false;
      this.isServiceBound = false;
      Context context = getContext();
      if (context != null) {
        context.unbindService(this.serviceConnection);
      }
    }
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Reloads the course list with isInitial false through PauseCoroutine.
    v1.a_2.J(this).i(new PauseCoroutine(this, null));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Re-syncs the highlighted row when the fragment returns; with no player bound yet this is a
    // no-op.
    onPlayingCourseChanged();
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // id always names the view being looked up, so the exception below reports the first missing
    // one; for example, if courseCount is absent, id is R.id.courseCount. catalogue and divider
    // are only checked for presence and are not kept in the binding.
    int id = R.id.catalogue;
    if (v1.a_2.G(R.id.catalogue, view) != null) {
      id = R.id.courseCount;
      TextView courseCount = (TextView) v1.a_2.G(R.id.courseCount, view);
      if (courseCount != null) {
        id = R.id.divider;
        if (v1.a_2.G(R.id.divider, view) != null) {
          id = R.id.recyclerView;
          RecyclerView recyclerView = (RecyclerView) v1.a_2.G(R.id.recyclerView, view);
          if (recyclerView != null) {
            FragmentCourseListBinding binding = new FragmentCourseListBinding((ConstraintLayout) view, courseCount, recyclerView);
            this.bindingDelegate.setValue(this, $$delegatedProperties[0], binding);
            // Courses are loaded only after the binding is stored, and true marks this as the
            // initial load.
            loadCourses(true);
            return;
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static final class Companion {
  }

  /**
   * Builds a LoadCoursesBlock from the ViewModel and planId, passes it to b_2.q, and hands the
   * result to d with the view lifecycle owner and a CourseListObserver carrying isInitial.
   * getViewLifecycleOwner throws when the fragment has no view, so this only works while the view
   * exists.
   */
  public final void loadCourses(boolean isInitial) {
    b_2.q(new LoadCoursesBlock((CourseListViewModel) this.viewModelDelegate.getValue(), this.planId, null)).d(getViewLifecycleOwner(), new CourseListObserver(this, isInitial, 1));
  }

  @e_2(c = "com.melvatra.ireading.feature.study.course.CourseListFragment$onPlayingCourseChanged$1", f = "CourseListFragment.kt", l = {}, m = "invokeSuspend")
  static final class PlayingCourseCoroutine extends i_2 implements bf.p_2 {
    final Course $this_apply;
    final CourseListFragment this$0;

    // Captures the fragment and the Course to highlight; completion goes to the superclass with
    // arity 2.
    PlayingCourseCoroutine(CourseListFragment fragment, Course course, d<?> completion) {
      super(2, (d) completion);
      this.this$0 = fragment;
      this.$this_apply = course;
    }

    @Override
    public final d<Unit> j(Object obj, d<?> completion) {
      // Each run gets a fresh instance with the same fragment and course.
      return (d<Unit>) (d) new PlayingCourseCoroutine(this.this$0, this.$this_apply, completion);
    }

    @Override
    public final Object n(Object scope, Object completion) {
      return ((PlayingCourseCoroutine) (Object) j((b0_2) scope, (d) completion)).u(Unit.INSTANCE);
    }

    @Override
    public final Object u(Object result) {
      c_2.h0(result);
      // Without a CourseAdapter there is nothing to highlight, so the method returns at once.
      RecyclerView.Adapter<?> adapter = this.this$0.getBinding().recyclerView.getAdapter();
      CourseAdapter courseAdapter = adapter instanceof CourseAdapter ? (CourseAdapter) adapter : null;
      if (courseAdapter == null) {
        return Unit.INSTANCE;
      }
      Course course = this.$this_apply;
      // Linear search for the first course whose id equals the playing course's id; i ends as its
      // index, or -1 if none matches. For example, ids [a, b, c] with b playing give 1, and ids
      // [a, c] give -1.
      Iterator<Course> it = courseAdapter.courses.iterator();
      int i = 0;
      while (true) {
        if (!it.hasNext()) {
          i = -1;
          break;
        } else if (Intrinsics.areEqual(it.next().id, course.id)) {
          break;
        } else {
          i++;
        }
      }
      courseAdapter.playingPosition = i;
      // Refreshes every row, so both the previously highlighted row and the new one redraw.
      courseAdapter.notifyDataSetChanged();
      return Unit.INSTANCE;
    }
  }

  @e_2(c = "com.melvatra.ireading.feature.study.course.CourseListFragment$onPause$1", f = "CourseListFragment.kt", l = {}, m = "invokeSuspend")
  static final class PauseCoroutine extends i_2 implements bf.p_2 {
    final CourseListFragment this$0;

    // Captures only the fragment; the body takes no other input.
    PauseCoroutine(CourseListFragment fragment, d<?> completion) {
      super(2, (d) completion);
      this.this$0 = fragment;
    }

    @Override
    public final d<Unit> j(Object obj, d<?> completion) {
      return (d<Unit>) (d) new PauseCoroutine(this.this$0, completion);
    }

    @Override
    public final Object n(Object scope, Object completion) {
      return ((PauseCoroutine) (Object) j((b0_2) scope, (d) completion)).u(Unit.INSTANCE);
    }

    @Override
    public final Object u(Object result) {
      c_2.h0(result);
      // Reloads through loadCourses, so it relies on the fragment's view still existing.
      this.this$0.loadCourses(false);
      return Unit.INSTANCE;
    }
  }
}
