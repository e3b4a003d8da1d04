/*
 * Drives a top-margin animation. On each frame it keeps the container's left, right and bottom
 * margins, with missing ones as 0, and writes them with the animated top into the fragment's
 * shared loginContentParams.
 */
package app.login.coroutines

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvatra.ireading.feature.login.PhoneLoginCodeFragment

class MarginAnimatorListener(
    private val fragment: PhoneLoginCodeFragment,
    private val container: ConstraintLayout,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // animatedValue is cast to Int, so the animator must produce integers.
        fragment.loginContentParams.setMargins(
            (container.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            animator.animatedValue as Int,
            (container.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (container.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )

        container.layoutParams = fragment.loginContentParams
    }
}
