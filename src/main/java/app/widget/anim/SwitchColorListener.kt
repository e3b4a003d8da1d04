/*
 * Copies each animated Int frame into the switch's track paint color, then schedules a redraw so
 * the new color is drawn.
 */
package app.widget.anim

import android.animation.ValueAnimator
import com.melvatra.common.widget.AwesomeSwitch

class SwitchColorListener(private val awesomeSwitch: AwesomeSwitch) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        awesomeSwitch.trackPaint.color = animator.animatedValue as Int
        awesomeSwitch.postInvalidate()
    }
}
