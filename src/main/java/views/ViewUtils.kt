// View helpers the app's screens share.
package views

import android.view.View
import androidx.core.view.doOnNextLayout
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object ViewUtils {
    /** Suspends until the view's next layout pass has run. */
    @JvmStatic
    suspend fun awaitLayout(view: View) = suspendCancellableCoroutine<Unit> { continuation ->
        view.doOnNextLayout { continuation.resume(Unit) }
    }
}
