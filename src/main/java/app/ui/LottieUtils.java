/*
 * Coroutine helpers for a LottieAnimationView: a suspending wait for the view's next animation
 * end, and a call that plays a frame range. The wait adds a listener before suspending. It resumes
 * normally when the animation ends without a preceding cancel, and cancels the coroutine when the
 * animation was cancelled. Cancelling the coroutine in turn cancels the animation.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class LottieUtils {

    /**
     * Must be called from a coroutine. Returns the suspended marker while waiting, or Unit if the
     * result is already settled when checked.
     */
    public static final Object awaitAnimationEnd(LottieAnimationView lottieAnimationView, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl result = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        result.initCancellability();
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            // Stays true unless onAnimationCancel fires; onAnimationEnd reads it to tell a
            // finished run from a cancelled one.
            public boolean completed = true;

            @Override
            public final void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
                this.completed = false;
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
                // Removing itself first means at most one end event reaches the continuation.
                animator.removeListener(this);
                boolean wasCompleted = this.completed;
                // The continuation may already be done, for example cancelled from the coroutine
                // side, so it is resumed or cancelled only while still active.
                if (result.isActive()) {
                    if (wasCompleted) {
                        result.resumeWith(Unit.INSTANCE);
                    } else {
                        result.cancel(null);
                    }
                }
            }

            @Override
            public final void onAnimationPause(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public final void onAnimationResume(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public final void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
            }
        };
        lottieAnimationView.addAnimatorListener(listener);
        // Cancels the animation when the waiting coroutine is cancelled.
        final class CancelAnimationAction extends Lambda implements Function1 {
            public CancelAnimationAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object cause) {
                lottieAnimationView.cancelAnimation();
                return Unit.INSTANCE;
            }
        }
        // Cancelling the waiting coroutine stops playback; any later end callback then finds the
        // continuation inactive and does nothing.
        result.invokeOnCancellation(new CancelAnimationAction());
        Object outcome = result.getResult();
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    public static final void playFrames(LottieAnimationView lottieAnimationView, int startFrame, int endFrame, boolean loop) {
        // A repeat count of -1 loops forever; 0 plays the range once, and the range is set before
        // playAnimation.
        lottieAnimationView.setRepeatCount(loop ? -1 : 0);
        lottieAnimationView.setMinAndMaxFrame(startFrame, endFrame);
        lottieAnimationView.playAnimation();
    }
}
