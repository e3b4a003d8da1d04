/*
 * Shows a document analysis page in a bottom sheet. onViewCreated sets a touch listener on the
 * root, binds the layout, and starts a course load with "1" and planCourseId that is observed for
 * the view's lifetime. It then sets up the sheet on docLayout. When the sheet callback reports
 * state 4, or when the function from closeAction is invoked, HideSheetAction slides the root down
 * and then dismisses. The CourseViewModel is resolved lazily through the three getter classes.
 */
package com.melvatra.ireading.feature.study.question;

import ac.FragmentDocAnalysisBinding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.util.AutoClearedValue;

import dc.IndexedTouchListener;

import hb.LambdaObserver;
import hb.LiveDataBuilders;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import vc.CourseViewModel;
import vc.LoadCourseTask;

import y3.ViewExtensions;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class QuestionDocFragment extends BaseFragment {

    /**
     * Resolved on its first getValue(), in onViewCreated.
     */
    public final ViewModelLazy viewModel;
    /**
     * Holds the view binding; nothing sets it before onViewCreated, so getBinding() callers must
     * wait until then.
     */
    public final AutoClearedValue bindingDelegate = new AutoClearedValue(this);

    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Public and mutable, but read only once in onViewCreated, so changing it later does not
     * reload the course.
     */
    public String planCourseId;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(
                QuestionDocFragment.class,
                "binding",
                "getBinding()Lcom/melvatra/ireading/databinding/FragmentDocAnalysisBinding;",
                0
        );
        delegatedProperties = new KProperty[]{property};
    }

    public final FragmentDocAnalysisBinding getBinding() {
        Object value = this.bindingDelegate.getValue(this, delegatedProperties[0]);
        return (FragmentDocAnalysisBinding) value;
    }

    public QuestionDocFragment(String planCourseId) {
        super(
                com.gaotu.feihua.xiyue.R.layout.fragment_doc_analysis
        );
        this.planCourseId = planCourseId;
        final ViewModelLazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.classOf(CourseViewModel.class),
                new QuestionDocFragment$ViewModelStoreGetter(this),
                new QuestionDocFragment$CreationExtrasGetter(this),
                new QuestionDocFragment$ViewModelFactoryGetter(this));
        this.viewModel = viewModel$delegate;
    }

    /** For the fragment manager's restore; it goes when the host replaces the question page. */
    public QuestionDocFragment() {
        this("");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener((new IndexedTouchListener(1)));
        FragmentDocAnalysisBinding binding = bindView(view);
        // Must be stored before getBinding() is used below for docLayout.
        bindingDelegate.setValue(this, delegatedProperties[0], binding);
        CourseViewModel viewModel = (CourseViewModel) this.viewModel.getValue();
        String id = this.planCourseId;
        // The first task argument is "1" here, while AudioSummaryFragment passes "2".
        LiveDataBuilders.liveData(new LoadCourseTask("1", id, viewModel, null)).observe(getViewLifecycleOwner(), new LambdaObserver(4, this));

        // BottomSheetBehavior.from throws unless docLayout is a child of a CoordinatorLayout whose
        // behavior is a BottomSheetBehavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(getBinding().docLayout);
        behavior.L(3);
        behavior.K(0);

        // The first override does nothing; only the state callback acts.
        behavior.w(new BottomSheetBehavior.c_2() {
            @Override
            public void b(View view) {
            }

            @Override
            public void c(int i, View bottomSheet) {
                // Hide the sheet once it has been dragged down to state 4
                if (i == 4) {
                    // A new action is built on each report, so every state-4 transition starts its
                    // own slide and dismissal.
                    new QuestionDocFragment$HideSheetAction(QuestionDocFragment.this).invoke();
                }
            }
        });
    }

    // Binds the layout's views, failing with the name of the first missing one
    private static FragmentDocAnalysisBinding bindView(View view) {
        // id always holds the view being looked up, so the exception below names the first missing
        // one.
        int id = R.id.catalogue;
        if (ViewBindings.findChildViewById(view, R.id.catalogue) != null) {
            id = R.id.docLayout;
            LinearLayoutCompat docLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.docLayout);
            if (docLayout != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    // catalogue is only checked for presence; the root is cast to
                    // CoordinatorLayout, so the layout's root view must be one.
                    return new FragmentDocAnalysisBinding((CoordinatorLayout) view, docLayout, recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each call returns a new instance of the same slide-and-dismiss action that the sheet
     * callback uses.
     */
    @Override
    public final Function0<Unit> closeAction() {
        return new QuestionDocFragment$HideSheetAction(this);
    }
}
