package app.audioplayer

import android.animation.ValueAnimator
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.baijia.lib.jsbridge.JSBridgeWebView
import com.melvatra.feature.course.audio.AudioCourseActivity

/**
  * AnimatorUpdateListener shared by three screens: [type] 0 animates a background color of
  * [AudioCourseActivity], 1 the bottom padding of a [JSBridgeWebView], any other value the
  * bottom padding of a [ConstraintLayout].
  */

class PaddingAnimatorListener(
	val target: KeyEvent.Callback,
	val type: Int
) : ValueAnimator.AnimatorUpdateListener {

	override fun onAnimationUpdate(animation: ValueAnimator) {
		when (type) {
			0 -> {
				val t = target as AudioCourseActivity
				val view = t.binding.backgroundView
				val color = animation.animatedValue as Int
				view.setBackgroundColor(color)
			}
			1 -> {
				val t = target as JSBridgeWebView
				val paddingBottom = animation.animatedValue as Int
				t.setPadding(t.paddingLeft, t.paddingTop, t.paddingRight, paddingBottom)
			}
			else -> {
				val t = target as ConstraintLayout
				val paddingBottom = animation.animatedValue as Int
				t.setPadding(t.paddingLeft, t.paddingTop, t.paddingRight, paddingBottom)
			}
		}
	}
}
