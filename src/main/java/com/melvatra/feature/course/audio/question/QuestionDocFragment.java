/*
 * Shows question analysis docs for one course in a bottom sheet. After building the binding by
 * hand, it asks the lazily built CoursePlanViewModel for docs by courseId. It observes the result
 * with the view's lifecycle and installs a QuestionAnalysisAdapter for each non-null list. Back
 * press and collapsing the sheet both run HideDocSheetAction, which slides the sheet out and then
 * removes the fragment. show adds the fragment into docSheetContainer.
 */
package com.melvatra.feature.course.audio.question;

import android.os.Bundle;
import android.view.View;

import androidx.activity.n_2;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;

import app.course.CoursePlanViewModel;
import app.course.FetchAudioCourseDocContinuation;
import com.melvatra.feature.course.databinding.FragmentDocAnalysisBinding;
import extensions.ViewUtils;
import app.ui2.LiveDataObserver;
import app.ui2.QuestionAnalysisAdapter;
import app.ui2.TouchListener;
import androidx.viewbinding.ViewBindings;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.util.AutoClearedValue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class QuestionDocFragment extends BaseFragment {
  public static final KProperty<Object>[] bindingProperties;
  /**
   * ViewUtils.viewModelLazy builds this from the store, extras and factory providers given in the
   * constructor, and the getValue call in onViewCreated is its first use here.
   */
  public final Lazy viewModel;
  public final AutoClearedValue bindingDelegate;
  /**
   * The constructor sets this, and it is sent with each doc request.
   */
  public String courseId;

  public final FragmentDocAnalysisBinding getBinding() {
    return (FragmentDocAnalysisBinding) bindingDelegate.getValue(this, bindingProperties[0]);
  }

  @Override public final Function0<Unit> getBackPressHandler() {
    return new HideDocSheetAction(this);
  }

  @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    view.setOnTouchListener(new TouchListener(0));
    // Every required child view must be present; otherwise the missing ID is reported.
    FragmentDocAnalysisBinding binding = null;
    // missingId follows the current lookup, so if docLayout is absent the exception names
    // R.id.docLayout.
    int missingId = R.id.catalogue;
    // catalogue is checked only for presence and is not kept in the binding.
    if (ViewBindings.findChildViewById(view, R.id.catalogue) != null) {
      missingId = R.id.docLayout;
      LinearLayoutCompat docLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.docLayout);
      if (docLayout != null) {
        missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
          // The root view is cast to CoordinatorLayout, so the layout's root must be one.
          binding = new FragmentDocAnalysisBinding((CoordinatorLayout) view, docLayout, recyclerView);
        }
      }
    }
    if (binding == null) {
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    bindingDelegate.setValue(this, bindingProperties[0], binding);

    CoursePlanViewModel viewModel = (CoursePlanViewModel) this.viewModel.getValue();
    // This call runs again each time the view is created, with the fixed first argument "1" and
    // courseId second.
    LiveData docs = viewModel.fetchAudioCourseDoc("1", courseId);
    // With the view's lifecycle owner, LiveData stops delivering once the view is destroyed, so
    // the lambda's getBinding is not reached for a dead view.
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    Function1<List, Unit> onDocsLoaded = list -> {
      // A null list leaves the recycler's adapter unchanged, whether that is none or an earlier
      // one.
      if (list != null) {
        getBinding().recyclerView.setAdapter(new QuestionAnalysisAdapter(list));
      }
      return Unit.INSTANCE;
    };
    docs.observe(viewLifecycleOwner, new LiveDataObserver(onDocsLoaded, 0));

    BottomSheetBehavior behaviour = BottomSheetBehavior.from(getBinding().docLayout);
    // The sheet opens expanded, and the peek height of 0 means collapsed is fully hidden. The
    // callback below therefore treats collapse as dismissal.
    behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
    behaviour.setPeekHeight(0);
    behaviour.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override public void onStateChanged(View bottomSheet, int newState) {
        // Only the collapsed state hides the sheet, and dragging and settling are ignored.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
          new HideDocSheetAction(QuestionDocFragment.this).invoke();
        }
      }

      @Override public void onSlide(View bottomSheet, float slideOffset) {
      }
    });
  }

  /** The doc sheet for the course; the sheet loads its docs itself, title and questions are not kept. */
  public static QuestionDocFragment newInstance(String title, List questions, String planCourseId) {
    return new QuestionDocFragment(planCourseId);
  }

  /** Adds the sheet over the practice page, in its sheet container, under the tag. */
  public final void show(androidx.fragment.app.FragmentManager fragmentManager, String tag) {
    // This uses a plain commit, so calling show after state is saved throws, and docSheetContainer
    // must exist in the manager's host view.
    fragmentManager.beginTransaction().setReorderingAllowed(true).add(R.id.docSheetContainer, this, tag).commit();
  }

  public QuestionDocFragment(String planCourseId) {
    super(R.layout.fragment_doc_analysis);
    this.courseId = planCourseId;
    this.bindingDelegate = new AutoClearedValue(this);
    // The providers are passed in the order store, creation extras, factory, and viewModelLazy
    // receives them in that order.
    this.viewModel = ViewUtils.viewModelLazy(this, Reflection.getOrCreateKotlinClass(CoursePlanViewModel.class),
        new ViewModelStoreProvider(this), new CreationExtrasProvider(this),
        new ViewModelFactoryProvider(this));
  }

  static {
    bindingProperties = new KProperty[] {
        new MutablePropertyReference1Impl(QuestionDocFragment.class, "binding", "getBinding()Lcom/melvatra/feature/course/databinding/FragmentDocAnalysisBinding;", 0),
    };
  }
}
