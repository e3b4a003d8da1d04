package feature.splash.actions

import androidx.lifecycle.lifecycleScope
import com.melvatra.ireading.feature.splash.SplashActivity
import kotlinx.coroutines.launch

/** The terms were accepted on the splash screen: store the flag, start the app and go on. */
class LaunchSplashTask(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            SplashTermsDialogCoroutine(activity).invoke()
        }
    }
}
