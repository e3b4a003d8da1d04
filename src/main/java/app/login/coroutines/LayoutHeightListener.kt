/*
 * Animates a Lottie view's height: every frame writes the animator's Int value into the held
 * layout params and reapplies them to the view.
 */
package app.login.coroutines

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView

class LayoutHeightListener(val params: ConstraintLayout.LayoutParams, val view: LottieAnimationView, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when(kind) {
            0 -> {
                // Requires an Int-valued animator, such as ValueAnimator.ofInt; any other value
                // type throws here.
                params.height = animator.animatedValue as Int
                view.setLayoutParams(params)
            }
            else -> {
                params.height = animator.animatedValue as Int
                view.setLayoutParams(params)
            }
        }
    }
}
