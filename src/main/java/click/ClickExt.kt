// Debounced clicks: a tap within 500 ms of the last handled one on the same view is ignored.
package click

import android.os.SystemClock
import android.view.View

private const val CLICK_INTERVAL = 500L

fun View.onSafeClick(block: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= CLICK_INTERVAL) {
            lastClick = now
            block(view)
        }
    }
}

fun View.onSingleClick(block: (View) -> Unit) = onSafeClick(block)
