package feature.splash.actions

import com.melvatra.ireading.feature.splash.SplashActivity

/** The terms were declined on the splash screen: the app closes. */
class FinishSplashAction(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
