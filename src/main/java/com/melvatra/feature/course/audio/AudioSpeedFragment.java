/*
 * Shows a bottom sheet listing every PlaybackSpeed, with the entry equal to selectedSpeed marked
 * as selected. The sheet opens expanded with no peek height. A back press, or the sheet
 * collapsing, runs DismissAudioSpeedAction. That action first hands selectedSpeed to
 * onSpeedSelected, then slides the root view down out of sight and runs a follow-up action when
 * the slide ends.
 */
package com.melvatra.feature.course.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.feature.course.databinding.FragmentAudioSpeedBinding;

import app.audioplayer.DismissRunnable;
import app.audioplayer.MultiClickListener;
import app.audioplayer.PlaybackSpeed;

import app.ui.callbacks.DialogClickListener;


import kotlin.Unit;

import app.ui.listeners.TipClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class AudioSpeedFragment extends BaseFragment {
    /**
     * A single binding property reference, used as the key for bindingDelegate.
     */
    public static final KProperty<Object>[] delegatedProperties;

    /**
     * Whatever value this holds when DismissAudioSpeedAction runs is what gets reported; it starts
     * as the constructor argument.
     */
    public PlaybackSpeed selectedSpeed;

    /**
     * Receives the speed on every dismissal, including when it is unchanged.
     */
    public final Function1<PlaybackSpeed, Unit> onSpeedSelected;

    public final AutoClearedValue bindingDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.MutablePropertyReference1Impl bindingProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(AudioSpeedFragment.class, "binding",
                "getBinding()Lcom/melvatra/feature/course/databinding/FragmentAudioSpeedBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    /**
     * The layout id goes to BaseFragment, and onViewCreated binds that inflated view.
     */
    public AudioSpeedFragment(PlaybackSpeed selectedSpeed, Function1<PlaybackSpeed, Unit> onSpeedSelected) {
        super(R.layout.fragment_audio_speed);

        this.selectedSpeed = selectedSpeed;
        this.onSpeedSelected = onSpeedSelected;
        this.bindingDelegate = new AutoClearedValue(this);
    }

    public final FragmentAudioSpeedBinding getBinding() {
        return (FragmentAudioSpeedBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Builds a new dismiss action on each call, so a back press reports the speed and animates the
     * sheet out like a collapse does.
     */
    @Override
    public final Function0<Unit> getBackPressHandler() {
        return new DismissAudioSpeedAction(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 记录当前查找的视图 ID，缺失时用于报错
        int missingId = R.id.closeText;
        // Views are checked one by one. The first missing one ends the nesting and is named by the
        // throw at the end.
        TextView closeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.closeText);
        if (closeText != null) {
            missingId = R.id.divider;
            // divider, divider2 and titleText are only checked for presence; the binding keeps
            // closeText, speedContainer and speedLayout.
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.divider) != null) {
                missingId = R.id.divider2;
                if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.divider2) != null) {
                    missingId = R.id.speedContainer;
                    LinearLayout speedContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.speedContainer);
                    if (speedContainer != null) {
                        missingId = R.id.speedLayout;
                        ConstraintLayout speedLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.speedLayout);
                        if (speedLayout != null) {
                            missingId = R.id.titleText;
                            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText) != null) {
                                FragmentAudioSpeedBinding binding = new FragmentAudioSpeedBinding((CoordinatorLayout) view,
                                        closeText, speedContainer, speedLayout);
                                // Stored before the getBinding calls below, which read it back.
                                bindingDelegate.setValue(this, delegatedProperties[0], binding);
                                this.getBinding().rootView.setOnClickListener(new TipClickListener(1));
                                this.getBinding().closeText.setOnClickListener(new DialogClickListener(3, this));
                                LayoutInflater inflater = LayoutInflater.from(this.getContext());
                                for (PlaybackSpeed speed : PlaybackSpeed.values()) {
                                    // Inflating with attachToRoot false takes layout params from
                                    // speedContainer without adding the view; addView at the end
                                    // of the loop adds it once the label, click and selection are
                                    // set.
                                    View itemView = inflater.inflate(R.layout.item_audio_speed, this.getBinding().speedContainer, false);
                                    TextView textView = itemView.findViewById(R.id.speedText);
                                    // NORMAL gets a fixed label; every other speed shows its value
                                    // with X, e.g. 1.5X.
                                    textView.setText(speed == PlaybackSpeed.NORMAL ? "\u6b63\u5e38" : speed.speed + "X");
                                    itemView.setOnClickListener(new MultiClickListener(0, this, speed));
                                    // Selection is set only here at creation, by comparing each
                                    // enum value with selectedSpeed.
                                    itemView.setSelected(speed == this.selectedSpeed);
                                    this.getBinding().speedContainer.addView(itemView);
                                }

                                BottomSheetBehavior bottomSheet = BottomSheetBehavior.from(this.getBinding().speedLayout);
                                // State 3 is BottomSheetBehavior's expanded state, so the sheet
                                // opens fully. With a peek height of 0, a collapsed sheet is fully
                                // hidden.
                                bottomSheet.setState(3);
                                bottomSheet.setPeekHeight(0);
                                // The callback turns a user drag down to the collapsed state into
                                // the same dismissal as a back press.
                                bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                                    @Override
                                    public final void onStateChanged(View sheet, int newState) {
                                        // 面板收起时关闭倍速选择
                                        if (newState == 4) {
                                            new DismissAudioSpeedAction(AudioSpeedFragment.this).invoke();
                                        }
                                    }

                                    @Override
                                    public final void onSlide(View sheet, float slideOffset) {
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 回传所选倍速，并以下滑动画关闭页面。
     */
    public static final class DismissAudioSpeedAction extends Lambda implements Function0 {
        /**
         * The fragment whose speed is reported and whose root view is animated.
         */
        public final AudioSpeedFragment fragment;

        public DismissAudioSpeedAction(AudioSpeedFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // The speed is reported before the animation starts, so the caller gets it while the
            // sheet is still visible.
            fragment.onSpeedSelected.invoke(fragment.selectedSpeed);
            com.melvatra.feature.course.audio.DismissAudioSpeedAction endAction = new com.melvatra.feature.course.audio.DismissAudioSpeedAction(fragment);
            // Translating by the root view's own height moves it fully below its start; for
            // example, a 800 px root slides 800 px down over 300 ms.
            float height = fragment.getBinding().rootView.getHeight();
            fragment.getBinding().rootView.animate().translationY(height).setDuration(300L)
                    .withEndAction(new DismissRunnable(0, endAction)).start();
            return Unit.INSTANCE;
        }
    }
}
