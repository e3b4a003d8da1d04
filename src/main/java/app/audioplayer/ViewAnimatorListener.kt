package app.audioplayer

import android.animation.ValueAnimator
import android.view.KeyEvent
import androidx.recyclerview.widget.RecyclerView
import com.melvatra.feature.course.audio.AudioCourseActivity

/**
  * AnimatorUpdateListener shared by two screens: [type] 0 animates a background color of
  * [AudioCourseActivity], any other value animates the bottom padding of a [RecyclerView].
  */

class ViewAnimatorListener(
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
			else -> {
				val t = target as RecyclerView
				val paddingBottom = animation.animatedValue as Int
				t.setPadding(t.paddingLeft, t.paddingTop, t.paddingRight, paddingBottom)
			}
		}
	}
}
