package com.melvatra.ireading

import android.app.Application
import app.prefs.agreePolicyKey
import app.prefs2.getPreferenceFromContext
import app.starter.AppStarter
import app.starter.PayStarter
import app.user.EnvManager
import app.user.UserManager2
import app.user.loadEnvSync
import app.user.loadUserPreferences
import app.user.userPrefs
import application.AppContextHolder
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/** The Application the manifest names: what the code expects before the first screen; the rest waits for consent in AppStarter. */
open class IReadingApp : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.Instances.getInstance().setContext(this)
        Timber.plant(Timber.DebugTree())
        ARouter.init(this)
        val env = EnvManager.Companion.getInstance()
        env.context = this
        val userManager = UserManager2.getInstance()
        userManager.dataStore = userPrefs
        // The splash reads the session at once, so env and user are loaded before it starts.
        runBlocking {
            env.loadEnvSync()
            userManager.loadUserPreferences()
        }
        PayStarter.start(env)
        // Terms agreed on an earlier launch: start-up runs now, as the splash's agree action does.
        if (runBlocking { getPreferenceFromContext(agreePolicyKey) } == true) {
            AppStarter.start(this, withSplash = true)
        }
    }
}
