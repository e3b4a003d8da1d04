/*
 * Shows a course summary page. onViewCreated binds the layout, shows the complete button only when
 * autoComplete is set, attaches its click listener, and observes a course-loading LiveData built
 * from courseId for as long as the view lives. The CourseViewModel is resolved lazily through the
 * three getter classes, whose creation extras come from the host activity. The audio player is
 * made on the first getPlayer() call, paused on every onPause, and released in onDestroy.
 */
package com.melvatra.ireading.feature.study.question;

import ac.FragmentAudioSummaryBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import b7.AudioPlayer;

import app.ui.UiUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import hb.LiveDataBuilders;

import kotlin.reflect.KProperty;

import re.LazyValue;

import androidx.viewbinding.ViewBindings;

import vc.CourseViewModel;
import vc.LoadCourseTask;

import wa.IndexedClickListener;
import wa.IndexedObserver;

import y3.ViewExtensions;

import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * Course summary screen. It loads the course, optionally shows a complete button, and owns an
 * audio player that lives until the fragment is destroyed.
 */
public final class AudioSummaryFragment extends BaseFragment {

    /**
     * Passed to the load task; empty when the no-argument constructor is used.
     */
    public final String courseId;
    /**
     * When false the complete button is GONE and takes no space in the layout.
     */
    public final boolean autoComplete;
    /**
     * Resolved on its first getValue(), which happens in onViewCreated, not at construction.
     */
    public final ViewModelLazy viewModel;
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Holds the view binding; nothing sets it before onViewCreated, so getBinding() callers must
     * wait until then.
     */
    public final AutoClearedValue bindingDelegate = new AutoClearedValue(this);

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(AudioSummaryFragment.class,
                "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentAudioSummaryBinding;", 0);
        delegatedProperties = new KProperty[]{property};
    }

    public final FragmentAudioSummaryBinding getBinding() {
        return (FragmentAudioSummaryBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * PlayerFactory runs only on the first getValue(); later calls return the same player.
     */
    public final LazyValue playerLazy = new LazyValue(new PlayerFactory());

    // Creates the audio player from the fragment's context on first use
    final class PlayerFactory extends Lambda implements Function0 {

        PlayerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // requireContext throws when the fragment has no context, so the first getPlayer()
            // must happen while it is attached, as it does in onPause and onDestroy.
            Context context = requireContext();
            return UiUtils.createPlayer(context);
        }
    }

    public final AudioPlayer getPlayer() {
        return (AudioPlayer) playerLazy.getValue();
    }

    public AudioSummaryFragment(String courseId, boolean autoComplete) {
        super(R.layout.fragment_audio_summary);
        this.courseId = courseId;
        this.autoComplete = autoComplete;
        // The getters only run when viewModel.getValue() is first called, so building the fragment
        // does not need the activity yet.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.classOf(CourseViewModel.class), new AudioSummaryFragment$ViewModelStoreGetter(this), new AudioSummaryFragment$CreationExtrasGetter(this), new AudioSummaryFragment$ViewModelFactoryGetter(this));
    }

    /** For the fragment manager's restore; the host's onCreate replaces the restored fragment. */
    public AudioSummaryFragment() {
        this("", false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindingDelegate.setValue(this, delegatedProperties[0], bindView(view));
        MediumTextView mediumTextView = getBinding().completeBtn;
        int visibility = autoComplete ? View.VISIBLE : View.GONE;
        mediumTextView.setVisibility(visibility);
        // VdsAgent is told the same visibility right after it is applied.
        VdsAgent.onSetViewVisibility(mediumTextView, visibility);
        getBinding().completeBtn.setOnClickListener(new IndexedClickListener(23, this));
        CourseViewModel value = (CourseViewModel) viewModel.getValue();


        // The first task argument is a fixed "2" here, while QuestionDocFragment passes "1" for
        // its own load.
        String input1 = "2";
        String input2 = courseId;
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed
        // even if the fragment itself stays.
        LiveDataBuilders.liveData(new LoadCourseTask(input1, input2, value, null)).observe(getViewLifecycleOwner(), new IndexedObserver(11, this));
    }

    // Binds the layout's views, failing with the name of the first missing one
    private static FragmentAudioSummaryBinding bindView(View view) {
        // id always holds the view being looked up, so the exception below names the first missing
        // one.
        int id = R.id.background;
        if (ViewBindings.findChildViewById(view, R.id.background) != null) {
            id = R.id.completeBtn;
            MediumTextView completeBtn = (MediumTextView) ViewBindings.findChildViewById(view, R.id.completeBtn);
            if (completeBtn != null) {
                id = R.id.completeLottie;
                LottieAnimationView completeLottie = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.completeLottie);
                if (completeLottie != null) {
                    id = R.id.contentContainer;
                    LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contentContainer);
                    if (contentContainer != null) {
                        // The round view is only checked for presence and is not kept in the
                        // binding.
                        id = R.id.round;
                        if (ViewBindings.findChildViewById(view, R.id.round) != null) {
                            // The root is cast to ConstraintLayout, so the layout's root view must
                            // be one.
                            return new FragmentAudioSummaryBinding((ConstraintLayout) view, completeBtn, completeLottie, contentContainer);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // The player is released before the fragment goes away. If nothing used the player yet,
        // getPlayer() creates it here.
        getPlayer().release();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs after super.onPause; if the player was never used, this call creates it first.
        getPlayer().pause();
    }
}
