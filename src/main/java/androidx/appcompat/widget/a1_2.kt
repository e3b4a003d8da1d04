// Runnables the compiled code merged into one class, picked by kind.
package androidx.appcompat.widget

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import audioplayer.AudioPlayerActivity
import audioplayer.setupEyeCareView
import com.melvatra.feature.material.MaterialPagerFragment
import kotlinx.coroutines.launch

class a1_2(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // Posted after the content is set: lays the eye-care layer over the whole content.
            4 -> {
                val activity = target as AudioPlayerActivity
                val eyeCareView = View(activity)
                activity.rootView.addView(
                    eyeCareView,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT),
                )
                activity.lifecycleScope.launch { activity.setupEyeCareView(eyeCareView) }
            }
            // End of the playlist slide-out: remove the sheet.
            5 -> (target as Function0<*>).invoke()
            // After logging in from the list: load the materials again.
            7 -> (target as MaterialPagerFragment).fetchData()
        }
    }
}
