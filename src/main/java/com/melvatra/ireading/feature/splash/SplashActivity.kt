/*
 * Serves as the launch screen: on create it may log display metrics, then reads the stored policy
 * agreement in a lifecycle coroutine. Without a true agreement it shows a terms dialog that cannot
 * be cancelled, built with a finish action and a launch task that both hold this activity.
 * Otherwise it waits 500 ms and calls navigateToNextScreen, which opens home or login through
 * ARouter and closes the splash with a fade.
 */
package com.melvatra.ireading.feature.splash

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.gaotu.feihua.xiyue.R
import com.melvatra.ireading.feature.login.LoginTermsDialog
import feature.splash.actions.FinishSplashAction
import feature.splash.actions.LaunchSplashTask
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import audioplayer.AudioPlayerActivity
import app.prefs2.getPreferenceFromContext
import app.prefs.agreePolicyKey
import app.ui.UiUtils
import app.user.UserManager2
import timber.log.Timber

class SplashActivity : AudioPlayerActivity(R.layout.activity_splash) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val content = "displayMetrics: ${resources.displayMetrics}\n" +
            "screen size in dp: ${UiUtils.getWindowWidthDp(this)} - ${UiUtils.getWindowHeightDp(this)}\n" +
            "densityDpi: ${resources.displayMetrics.densityDpi}\n" +
            "orientation: ${if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) "portrait" else "landscape"}"
        // 仅在该标签开启 DEBUG 日志时输出
        val loggable = try {
            // On some Android versions Log.isLoggable throws for tags over 23 characters; the
            // catch turns any such exception into no logging rather than a crash.
            Log.isLoggable("SplashActivity", Log.DEBUG)
        } catch (e: Exception) {
            false
        }
        if (loggable) {
            Timber.tag("SplashActivity").log(Log.DEBUG, content)
        }

        lifecycleScope.launch {
            val hasAgreedTerms = this@SplashActivity.getPreferenceFromContext(agreePolicyKey)
            
            // The check is against true, so a missing preference (null) and false both lead to the
            // dialog.
            if (hasAgreedTerms != true) {
                // 未同意条款时显示条款对话框
                val dialog = LoginTermsDialog(
                    FinishSplashAction(this@SplashActivity), 
                    LaunchSplashTask(this@SplashActivity)
                ).apply { isCancelable = false }
                
                dialog.show(supportFragmentManager, "termsDialog")
                // The same dialog, fragment manager and tag already given to show are passed here
                // to the GrowingIO agent.
                VdsAgent.showDialogFragment(dialog, supportFragmentManager, "termsDialog")
            } else {
                // The delay runs in lifecycleScope, so if the activity is destroyed during these
                // 500 ms the coroutine is cancelled and no navigation happens.
                delay(500)
                navigateToNextScreen(this@SplashActivity)
            }
        }
    }
    
    override fun isCoursePlanDetailPage() = false

    companion object {
        fun navigateToNextScreen(activity: SplashActivity) {
            val currentUser = UserManager2.getInstance().user  // 获取当前用户

            // firstRegister 1 marks an account whose child info is not filled in yet; a null user
            // has none to fill.
            val isChildAccount = currentUser != null && currentUser.firstRegister == 1

            val isLoggedIn = UserManager2.getInstance().isLoggedIn()
            // For example, a logged-in user with firstRegister 2 goes to /app/home, while one with
            // firstRegister 1 goes to /app/login with extra_child_info true; a logged-out user
            // always gets /app/login.
            val navigationPath =  if (isLoggedIn && !isChildAccount) {
                "/app/home"
            } else {
                "/app/login"
            }

            ARouter.getInstance().build(navigationPath)
                .withBoolean("from_launcher", true)
                .withBoolean("extra_new_user", false)
                .withBoolean("extra_child_info", isChildAccount)
                .navigation()
            // overridePendingTransition is called right after finish so the fade pair applies to
            // this exit.
            activity.finish()
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
