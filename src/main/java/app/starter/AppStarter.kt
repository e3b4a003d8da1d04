package app.starter

import android.app.Application
import login.internal.ShanYanManager

/** Start-up work that must wait for the user's consent to the terms. */
object AppStarter {

    private var started = false

    /**
     * Sets up the carrier one-key login SDK (it reads device identifiers, so only after consent).
     * withSplash: started while the splash screen is showing; runs once per process either way.
     */
    @JvmStatic
    fun start(application: Application, withSplash: Boolean) {
        if (started) return
        started = true
        val oneKeyLogin = ShanYanManager.getInstance()
        // initSdk reads its saved SDK version through appContext, so that comes first.
        oneKeyLogin.appContext = application
        oneKeyLogin.initSdk(application)
        // getPhoneInfo runs its fetches on this pool (fetchPhoneInfo answers 1014 while it is unset).
        oneKeyLogin.executor = oneKeyLogin.threadPool
    }
}
