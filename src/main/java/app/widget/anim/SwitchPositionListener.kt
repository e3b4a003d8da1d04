/*
 * Passes each animated Int frame to the switch's applyAnimatedValue. postInvalidate then schedules
 * a redraw and may be called from any thread.
 */
package app.widget.anim

import android.animation.ValueAnimator
import com.melvatra.common.widget.AwesomeSwitch

class SwitchPositionListener(private val awesomeSwitch: AwesomeSwitch) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        awesomeSwitch.applyAnimatedValue(animator.animatedValue as Int)
        awesomeSwitch.postInvalidate()
    }
}
