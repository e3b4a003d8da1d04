// Suspends until the Lottie animation ends (or is cancelled).
package ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun LottieAnimationView.awaitAnimationEnd() = suspendCancellableCoroutine<Unit> { continuation ->
    val listener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // The listener detaches itself before resuming, so a later play of the same view
            // cannot call it again.
            removeAnimatorListener(this)
            if (continuation.isActive) continuation.resume(Unit)
        }

        override fun onAnimationCancel(animation: Animator) {
            removeAnimatorListener(this)
            if (continuation.isActive) continuation.resume(Unit)
        }
    }
    // Nothing checks whether an animation is running, so a call made while idle waits for the next
    // end or cancel.
    addAnimatorListener(listener)
    // Cancelling the waiting coroutine detaches the listener.
    continuation.invokeOnCancellation { removeAnimatorListener(listener) }
}
