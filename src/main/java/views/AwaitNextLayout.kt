// Suspends until the view's next layout pass.
package views

import android.view.View
import androidx.core.view.doOnNextLayout
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun View.awaitNextLayout(): View = suspendCancellableCoroutine { continuation ->
    doOnNextLayout { continuation.resume(it) }
}
