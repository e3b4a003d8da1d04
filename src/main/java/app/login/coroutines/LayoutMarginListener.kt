/*
 * Animates a Lottie view's bottom margin for any kind value: each frame keeps the view's current
 * left, top and right margins and sets the animated Int as the bottom margin.
 */
package app.login.coroutines

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView

/**
 * 把动画值设为 LottieAnimationView 的下外边距，其余外边距保持不变
 */
class LayoutMarginListener(val params: ConstraintLayout.LayoutParams, val view: LottieAnimationView, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when(kind) {
            0 -> {
                // The side margins are read from the view's current layout params and fall back to
                // 0 when those aren't MarginLayoutParams. For example, left 16, top 8, right 16
                // and value 40 give margins of 16, 8, 16 and 40.
                params.setMargins(view.layoutParams.let { if(it is ViewGroup.MarginLayoutParams) it.leftMargin else 0 },
                    view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.topMargin else 0 },
                    view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.rightMargin else 0 }, animator.animatedValue as Int)
                view.setLayoutParams(params)
            }
            else -> {
                params.setMargins(view.layoutParams.let { if(it is ViewGroup.MarginLayoutParams) it.leftMargin else 0 },
                    view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.topMargin else 0 },
                    view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.rightMargin else 0 }, animator.animatedValue as Int)
                view.setLayoutParams(params)
            }
        }
    }
}
