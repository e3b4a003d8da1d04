/*
 * Writes each animator frame either into an AwesomeSwitch's thumb position or into a
 * ConstraintLayout's bottom padding. The kind chosen at construction picks which.
 */
package app.widget.anim

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvatra.common.widget.AwesomeSwitch

/**
 * Kind 0 moves the thumb of an [AwesomeSwitch]; any other kind animates the bottom padding of a [ConstraintLayout].
 */
class ViewPaddingListener(private val kind: Int, private val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val awesomeSwitch = view as AwesomeSwitch
                // Kind 0 needs a Float animator. The thumb center is changed in place, so the
                // redraw must be requested explicitly.
                awesomeSwitch.thumbCenter.x = animator.animatedValue as Float
                awesomeSwitch.postInvalidate()
            }
            else -> {
                val layout = view as ConstraintLayout
                // Other kinds need an Int animator. The other three sides keep their current
                // padding, and setPadding requests the new layout itself.
                layout.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, animator.animatedValue as Int)
            }
        }
    }
}
