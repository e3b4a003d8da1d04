package app.ui

import com.airbnb.lottie.LottieAnimationView
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kotlin face of LottieUtils.awaitAnimationEnd: suspends until the view's animation ends. */
object LottieAwait {
    suspend fun awaitAnimationEnd(view: LottieAnimationView) {
        suspendCoroutineUninterceptedOrReturn<Unit> { LottieUtils.awaitAnimationEnd(view, it) }
    }
}
