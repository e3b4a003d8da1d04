/*
 * Animates the login content area's top margin: each frame keeps the layout's current left, right
 * and bottom margins, sets the animated Int as the top margin, and stores the fragment's shared
 * params back on the layout.
 */
package app.login.coroutines

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvatra.ireading.feature.login.PhoneLoginFragment

/**
 * 把动画值设为登录内容区域的上外边距，其余外边距保持不变
 */
class LoginLayoutListener(private val fragment: PhoneLoginFragment, private val layout: ConstraintLayout) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        with(fragment) {
            loginContentParams.setMargins(layout.layoutParams.let { if(it is ViewGroup.MarginLayoutParams) it.leftMargin else 0 },
                animator.animatedValue as Int,
                layout.layoutParams.let { if(it is ViewGroup.MarginLayoutParams) it.rightMargin else 0 },
                layout.layoutParams.let { if(it is ViewGroup.MarginLayoutParams) it.bottomMargin else 0 })
            // Assigning the layout params again is what requests a new layout pass.
            layout.layoutParams = loginContentParams
        }
    }
}
