/*
 * Overrides only the end event. The action gets the animator stored at construction, not the one
 * passed in.
 */
package sb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function1;

/**
 * Runs the action with the animator once the animation ends.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Function1 action;
    public final Animator animator;

    public AnimatorEndListener(Function1 action, Animator animator) {
        this.action = action;
        this.animator = animator;
    }

    /**
     * Android calls onAnimationEnd after a cancel as well, so the action runs on cancellation too.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        this.action.invoke(this.animator);
    }
}
