/*
 * Click listener that drops clicks arriving sooner than a minimum interval after the last accepted
 * one. An accepted click runs the action either at once or after a short press-scale animation.
 * Only accepted clicks update lastClickTime. On the animated path the action is handed to an
 * animator listener instead of being called here.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.SystemClock;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import sb.AnimatorEndListener;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1<View, Unit> action;
    public final boolean animate;
    public final long minIntervalMillis;
    /**
     * Zero until the first accepted click and measured on the elapsedRealtime clock, so the first
     * click passes whenever uptime already exceeds the interval.
     */
    public long lastClickTime;

    public DebouncedClickListener(long minIntervalMillis, boolean animate, Function1<? super View, Unit> action) {
        this.minIntervalMillis = minIntervalMillis;
        this.animate = animate;
        this.action = (Function1<View, Unit>) action;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        Intrinsics.checkNotNullParameter(view, "v");
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.lastClickTime;
        // Example: with an interval of 500, a last accept at 10000 and a click at 10300, the gap
        // is 300, so the click is ignored and the window is not extended.
        if (this.minIntervalMillis <= elapsedRealtime) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            final Function1<View, Unit> function1 = this.action;
            if (this.animate) {
                AnimatorSet animator = new AnimatorSet();
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.98f, 1.0f);
                Intrinsics.checkNotNullExpressionValue(ofFloat, "ofFloat(view, \"scaleY\", 1F, 0.98F, 1F)");
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.98f, 1.0f);
                Intrinsics.checkNotNullExpressionValue(ofFloat2, "ofFloat(view, \"scaleX\", 1F, 0.98F, 1F)");
                animator.playTogether(ofFloat, ofFloat2);
                animator.setDuration(350L);
                // The action is not called directly on this path; it is wrapped together with the
                // view and passed to the listener with the animator.
                animator.addListener(new AnimatorEndListener(new ClickAnimationEndAction(function1, view), animator));
                animator.start();
            } else {
                function1.invoke(view);
            }
        }
    }
}
