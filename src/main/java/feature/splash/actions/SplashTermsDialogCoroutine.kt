/*
 * Handles acceptance of the splash terms: it records agreement, starts the app without the splash
 * step and then navigates onward.
 */
package feature.splash.actions

import app.prefs.agreePolicyKey
import app.prefs2.putPreference
import app.starter.AppStarter
import com.melvatra.ireading.feature.splash.SplashActivity

class SplashTermsDialogCoroutine(
    private val activity: SplashActivity
) {
    suspend fun invoke() {
        // The agreement flag is written before startup and navigation run.
        activity.putPreference(agreePolicyKey, true)
        AppStarter.start(activity.application, withSplash = false)
        SplashActivity.navigateToNextScreen(activity)
    }
}
