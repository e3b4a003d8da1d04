// View helpers the app's screens share.
package views

import android.view.View
import click.onSafeClick
import androidx.core.view.doOnNextLayout
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object ViewUtils {
    /** Suspends until the view's next layout pass has run. */
    @JvmStatic
    suspend fun awaitLayout(view: View) = suspendCancellableCoroutine<Unit> { continuation ->
        view.doOnNextLayout { continuation.resume(Unit) }
    }

    /** A click listener that ignores taps closer together than 500 ms. */
    @JvmStatic
    fun setOnSingleClickListener(view: View, block: (View) -> Unit) {
        view.onSafeClick(block)
    }

    /** Default-argument form (mask) of the same single-click listener, as Java callers use it. */
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit, @Suppress("UNUSED_PARAMETER") mask: Int) {
        setOnSingleClickListener(view, action)
    }
}
