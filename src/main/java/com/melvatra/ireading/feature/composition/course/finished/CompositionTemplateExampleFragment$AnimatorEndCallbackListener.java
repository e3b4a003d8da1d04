/*
 * Turns an Animator listener into one callback: only the end event runs the stored function, and
 * the cancel, repeat and start events do nothing.
 */
package com.melvatra.ireading.feature.composition.course.finished;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositionTemplateExampleFragment$AnimatorEndCallbackListener implements Animator.AnimatorListener {
    public final Function0<Unit> onEnd;

    public CompositionTemplateExampleFragment$AnimatorEndCallbackListener(Function0<Unit> onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the callback runs whether the
        // animation finishes or is cancelled.
        this.onEnd.invoke();

    }

    @Override
    public final void onAnimationRepeat(Animator animator) {

    }

    @Override
    public final void onAnimationStart(Animator animator) {

    }
}
