/*
 * Hosts the study screen. onViewCreated binds the layout and sets up the state layout with a retry
 * action, a throttled history button and a hidden search box that still has a click handler, then
 * observes the current user. loadData switches the state layout to loading and observes a LiveData
 * built from the view model's load block. The binding lives in an auto-cleared delegate, and
 * StudyViewModel is created lazily through the producers in StudyFragment$b, $c and $d.
 */
package com.melvatra.ireading.feature.study;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.y0;
import androidx.viewpager.widget.ViewPager;

import app.user.UserManager2;

import callbacks.IndexedStateObserver;

import clicks.ClickExtensions;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.tabs.TabLayout;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.kennyc.view.MultiStateView;

import databinding.FragmentStudyBinding;

import ext.ViewExtensions;

import flows.LiveDataBuilders;

import lambdas.IndexedAction;

import observers.IndexedObserver;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import studymodel.LoadStudyDataBlock;
import studymodel.SearchClickAction;
import studymodel.StudyViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;

public final class StudyFragment extends BaseFragment {
    /**
     * Property metadata passed to the binding delegate's getValue and setValue; index 0 is the
     * binding property.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final AutoClearedValue binding$delegate = new AutoClearedValue(this);
    /**
     * Resolved on the first getValue, with the store from $b, the creation extras from $c and the
     * factory from $d.
     */
    public final y0 viewModel$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(StudyFragment.class, "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentStudyBinding;", 0);
        properties[0] = reference;
        $$delegatedProperties = properties;
    }

    public StudyFragment() {
        super(R.layout.fragment_study);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StudyViewModel.class), new StudyFragment$b(this), new StudyFragment$c(this), new StudyFragment$d(this));
    }

    /**
     * Only valid after onViewCreated has stored the binding, so loadData and every later view
     * access depend on that call.
     */
    public final FragmentStudyBinding getBinding() {
        return (FragmentStudyBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Each call builds a new LiveData and a new observer tied to the view lifecycle, so the
     * observer stops when the view is destroyed.
     */
    public final void loadData() {
        getBinding().stateLayout.setViewState(MultiStateView.ViewState.LOADING);
        StudyViewModel viewModel2 = (StudyViewModel) this.viewModel$delegate.getValue();
        viewModel2.getClass();
        LiveDataBuilders.liveData(new LoadStudyDataBlock(viewModel2, null)).observe(getViewLifecycleOwner(), new IndexedObserver(10, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Bind the layout by hand; the first missing view is reported below.
        int id = R.id.catImage;
        // id always holds the view being looked up, so on failure it names exactly the first
        // missing one.
        if (ViewBindings.findChildViewById(view, R.id.catImage) != null) {
            id = R.id.gradeText;
            MediumTextView gradeText = (MediumTextView) ViewBindings.findChildViewById(view, R.id.gradeText);
            if (gradeText != null) {
                id = R.id.historyImage;
                ImageView historyImage = (ImageView) ViewBindings.findChildViewById(view, R.id.historyImage);
                if (historyImage != null) {
                    id = R.id.searchLayout;
                    FrameLayout searchLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.searchLayout);
                    if (searchLayout != null) {
                        id = R.id.stateLayout;
                        MultiStateView stateLayout = (MultiStateView) ViewBindings.findChildViewById(view, R.id.stateLayout);
                        if (stateLayout != null) {
                            id = R.id.statusBar;
                            if (ViewBindings.findChildViewById(view, R.id.statusBar) != null) {
                                id = R.id.tabLayout;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                if (tabLayout != null) {
                                    id = R.id.topGradientBg;
                                    if (ViewBindings.findChildViewById(view, R.id.topGradientBg) != null) {
                                        id = R.id.viewPager;
                                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                                        if (viewPager != null) {
                                            // catImage, statusBar and topGradientBg are only
                                            // checked for presence and are not passed into the
                                            // binding.
                                            FragmentStudyBinding bind = new FragmentStudyBinding((ConstraintLayout) view, gradeText, historyImage,
                                                    searchLayout, stateLayout, tabLayout, viewPager);
                                            this.binding$delegate.setValue(this, $$delegatedProperties[0], bind);
                                            MultiStateView multiStateView = getBinding().stateLayout;
                                            // The retry action and the history click handler are
                                            // attached only once the binding exists, because both
                                            // read it through getBinding.
                                            ViewExtensions.applyStateViews(multiStateView, 0.0f, 3);
                                            ViewExtensions.onRetry(multiStateView, new IndexedAction(19, this));
                                            ImageView imageView = getBinding().historyImage;
                                            ClickExtensions.setThrottledClick(imageView, StudyFragment$a.INSTANCE, 3);
                                            View searchView = getBinding().searchLayout;
                                            // Visibility 4 is INVISIBLE, so the search box keeps
                                            // its layout space; VdsAgent is told of the change
                                            // separately.
                                            searchView.setVisibility(4);
                                            VdsAgent.onSetViewVisibility(searchView, 4);
                                            FrameLayout frameLayout2 = getBinding().searchLayout;
                                            ClickExtensions.setThrottledClick(frameLayout2, new SearchClickAction(this), 3);
                                            // Starts at -1 and is captured by the user observer
                                            // together with this fragment, so the value persists
                                            // across user updates for this view.
                                            Ref.IntRef lastIndex = new Ref.IntRef();
                                            lastIndex.element = -1;
                                            UserManager2.Companion.getClass();
                                            // The observer is tied to the view lifecycle, so a
                                            // recreated view registers a fresh one with its own
                                            // index holder.
                                            UserManager2.Companion.getInstance().getUserLiveData().observe(getViewLifecycleOwner(), new IndexedStateObserver(7, lastIndex, this));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the thrown message
        // identify the view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
