/*
 * Maps animator frames onto a view by kind. Kinds 0 and 1 write the animated Int as the Lottie
 * view's width in target's constraint params and reapply them. Any other kind forwards the view to
 * target as a view-property update listener.
 */
package app.login.coroutines

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorUpdateListener
import com.airbnb.lottie.LottieAnimationView

/**
 * 0、1：把动画值设为 LottieAnimationView 的宽度
 * 其他：交给 ViewPropertyAnimatorUpdateListener 处理
 */
class ViewAnimatorListener(val view: View, val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when(kind) {
            0 -> {
                // Target must match kind, and view must be a LottieAnimationView. Kinds 0 and 1
                // need ConstraintLayout params, and other kinds need a
                // ViewPropertyAnimatorUpdateListener, or the cast throws.
                val params = target as ConstraintLayout.LayoutParams
                val view: LottieAnimationView = view as LottieAnimationView

                params.width = animator.animatedValue as Int
                view.setLayoutParams(params)
            }
            1 -> {
                val params = target as ConstraintLayout.LayoutParams
                val view: LottieAnimationView = view as LottieAnimationView

                params.width = animator.animatedValue as Int
                view.setLayoutParams(params)
            }
            else -> {
                (target as ViewPropertyAnimatorUpdateListener).onAnimationUpdate(view)
            }
        }
    }
}
