/*
 * Sets up the home screen. It reads cached module flags to decide whether the material tab
 * appears, builds the bottom navigation with Lottie icons, and mounts the new-version fragment
 * into the overlay container. It also starts resume-time config and user-info updates, and reacts
 * each time the login state flips. Pending popups sit in popupQueue; showAutoPopup shows only the
 * head entry, chosen by its popupType, and reports it as shown, but never removes it from the
 * queue. bottomNavigationView is assigned only inside the first coroutine, so createTabIcon must
 * not run before that.
 */
package com.melvatra.ireading.feature.home

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.view.isVisible
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.ui.JsonHolder.json
import com.alibaba.android.arouter.facade.annotation.Route
import com.gaotu.feihua.xiyue.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvatra.common.bean.Module
import com.melvatra.common.bean.dialog.AutoPopup
import com.melvatra.common.bean.dialog.DialogButton
import com.melvatra.ireading.feature.dialog.OneButtonDialog
import com.melvatra.ireading.feature.dialog.TwoButtonDialog
import com.melvatra.ireading.feature.home.home.IntroduceVideoFragment
import com.melvatra.ireading.feature.home.home.MemberDialogFragment
import com.melvatra.ireading.feature.home.upgrade.NewVersionFragment
import com.gyf.immersionbar.ImmersionBar
import app.prefs2.settingPrefs as dataStore
import util.dp
import viewmodel.UserViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import o7.log
import p3.modulesKey
import com.melvatra.ireading.feature.dialog.DialogViewModel
import audioplayer.AudioPlayerActivity
import app.home.DismissPopups
import app.home.HomeTab
import app.home.HomeTabs
import app.home.HomeViewModel
import app.home.DismissAndRefresh
import app.home.NewVersionCallback
import app.home.OpenFirstLinkOrDismiss
import app.home.OpenLinkPopup
import app.home.OpenSecondLinkOrDismiss
import app.home.ReloadHome
import app.home.UpdateAppConfigOnResumed
import app.home.UpdateUserInfoOnResumed
import app.home.OnLoginStateChanged
import app.user.UserManager2
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

@Route(path = "/app/home")
class HomeActivity : AudioPlayerActivity(R.layout.activity_home) {

    /**
     * Assigned in the first onCreate coroutine; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomNavigationView: BottomNavigationView
    /**
     * Starts true and is overwritten from the cached modules before any tab is added.
     */
    var materialEnabled = true

    val mainHandler by lazy { Handler(mainLooper) }
    val homeViewModel: HomeViewModel by viewModels()
    val pageViewModel: UserViewModel by viewModels()
    val popupViewModel: DialogViewModel by viewModels()
    /**
     * JvmField exposes the list as a plain field; showAutoPopup only ever reads index 0.
     */
    @JvmField
    val popupQueue: ArrayList<AutoPopup> = arrayListOf()
    /** The tab pages: switched by the bottom navigation, refreshed after some popups. */
    val homeContent = HomeTabs(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            navigationBarColor(android.R.color.white)
        }.init()

        lifecycleScope.launch {
            // first() takes one snapshot of the settings, so later changes to the cached modules
            // are not seen by this screen.
            val modulesJson = this@HomeActivity.dataStore.data.first().toPreferences()[modulesKey]
            // Null, blank and unparsable JSON all give a null cache; parse errors are logged, not
            // thrown.
            val cache: List<Module>? = if (!modulesJson.isNullOrBlank()) {
                try {
                    json.decodeFromString<List<Module>>(modulesJson)
                } catch (e: Exception) {
                    log("Json", e.stackTraceToString())
                    null
                }
            } else {
                null
            }
            // If the cache holds a module named sucaiModel with enabled false, the material tab is
            // hidden. With no cache, or no such module, the default Module().enabled decides.
            materialEnabled = cache.orEmpty().find { module ->
                module.moduleName == "sucaiModel"
            }?.enabled ?: Module().enabled

            bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigation).apply {
                // The items are added in code after creation, so the view does not save or restore
                // its own state.
                isSaveEnabled = false
                // A null tint list draws the Lottie icons in their own colors instead of a uniform
                // tint.
                itemIconTintList = null

                setOnItemSelectedListener(homeContent)
            }

            val menu = bottomNavigationView.menu
            // Keeps every tab unless it is MATERIAL and the material module is off. Each item id
            // is the tab's position, which is what the selection listener receives.
            HomeTab.values().filter { it != HomeTab.MATERIAL || materialEnabled }
                .forEach { tab ->
                    val item = menu.add(0, tab.position, 0, tab.title)
                    item.icon = createTabIcon(tab)
                }
            // Selects the item whose id is 0, that is, the tab at position 0.
            bottomNavigationView.selectedItemId = 0

            //显示新版本提示
            val fragment = NewVersionFragment(NewVersionCallback(this@HomeActivity), true)
            // The new-version fragment takes the same container that video popups later replace.
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace(R.id.newVersionFragment, fragment, "NewVersionFragment")
            }
        }

        // Config and user-info updates run in their own coroutines, so neither waits on the other
        // or on the tab setup.
        lifecycleScope.launch {
            UpdateAppConfigOnResumed(this@HomeActivity)()
        }

        lifecycleScope.launch {
            UpdateUserInfoOnResumed(this@HomeActivity)()
        }

        // The home popups are fetched for the login state the home opens with, and again each time
        // it changes (a user who logs in from home).
        val onLoginStateChanged = OnLoginStateChanged(this)
        // Mapping to a boolean and then distinctUntilChanged fires only on login and logout, not
        // on every change to the user data. The first observed value also fires once for the
        // starting state.
        UserManager2.getInstance().getUserLiveData().map { it != null }.distinctUntilChanged()
            .observe(this) { loggedIn -> onLoginStateChanged(loggedIn) }
    }

    override fun onDestroy() {
        // The inherited player flag is cleared before the base class tears down.
        playerShown = false
        super.onDestroy()
    }

    override fun isCoursePlanDetailPage(): Boolean =
        true

    /**
     * The player sits 70dp above the bottom, converted to pixels with the dp extension.
     */
    override fun getPlayerBottomMargin(): Int =
        70.dp.toInt()

    /** Covers the screen while the home reloads (see ReloadHome). */
    fun showSplash() {
        findViewById<View>(R.id.splashView).isVisible = true
    }

    fun hideSplash() {
        findViewById<View>(R.id.splashView).isVisible = false
    }

    /**
     * fromAssetSync parses the animation on the calling thread, here the main thread. The "asset_"
     * plus path cache key lets repeat calls for the same tab reuse the parse.
     */
    fun createTabIcon(tab: HomeTab): LottieDrawable {
        val drawable = LottieDrawable()
        drawable.setImagesAssetsFolder(tab.imagesPath)
        val result =
            LottieCompositionFactory.fromAssetSync(
                applicationContext,
                tab.animationPath,
                "asset_${tab.animationPath}"
            )
        // Needs bottomNavigationView already assigned, so the drawable can request redraws through
        // it.
        drawable.setCallback(bottomNavigationView)
        // A failed load leaves value null, so the icon is a drawable without a composition.
        drawable.setComposition(result.value as LottieComposition?)
        return drawable
    }

    companion object {

        /**
         * Looks only at the head of the queue. Type 1 is a button dialog, type 2 an introduction
         * video, type 4 a member dialog, and every other type shows nothing. Each branch that
         * shows a popup reports its popupId first.
         */
        @JvmStatic
        fun showAutoPopup(activity: HomeActivity) {
            if (activity.popupQueue.isNotEmpty()) {
                when (activity.popupQueue[0].popupType) {
                    1 -> {
                        val buttonsJson = activity.popupQueue[0].buttonJsonData
                        val buttons: List<DialogButton>? = if (!buttonsJson.isNullOrBlank()) {
                            try {
                                json.decodeFromString<List<DialogButton>>(buttonsJson)
                            } catch (e: Exception) {
                                log("Json", e.stackTraceToString())
                                null
                            }
                        } else {
                            null
                        }
                        // Only one- or two-button popups are shown; any other button count, like
                        // null, blank or invalid button JSON, shows nothing.
                        buttons?.let {
                            // Only one- or two-button popups are supported; any other count,
                            // like null, blank or invalid button JSON, shows nothing.
                            val dialog = when (it.size) {
                                1 -> {
                                    OneButtonDialog(activity.popupQueue[0].coverPic,
                                        OpenLinkPopup(
                                            it,
                                            activity
                                        ),
                                        DismissPopups(
                                            activity
                                        ))
                                }
                                2 -> {
                                    TwoButtonDialog(activity.popupQueue[0].coverPic,
                                        OpenFirstLinkOrDismiss(
                                            it,
                                            activity
                                        ),
                                        OpenSecondLinkOrDismiss(
                                            it,
                                            activity
                                        ))
                                }
                                else -> {
                                    return@let
                                }
                            }
                            // Runs only once a dialog has been built, so a popup with three
                            // buttons is never reported. The empty observer exists only to start
                            // the LiveData upload.
                            activity.popupViewModel.uploadUserPopup(activity.popupQueue[0].popupId)
                                .observe(activity) { }
                            dialog.show(activity.supportFragmentManager, "homeDialog")
                        }
                    }
                    2 -> {
                        activity.supportFragmentManager.commit {
                            setReorderingAllowed(true)
                            val fragment = IntroduceVideoFragment(
                                activity.popupQueue[0].videoUrl,
                                DismissAndRefresh(activity)
                            )
                            // Reported while the transaction is being built, before it is
                            // committed.
                            activity.popupViewModel.uploadUserPopup(activity.popupQueue[0].popupId)
                                .observe(activity) { }
                            // Replaces whatever fills the overlay, such as the new-version
                            // fragment. The back stack entry lets Back return to it.
                            replace(R.id.newVersionFragment, fragment, "video")
                            addToBackStack(null)
                        }
                    }
                    4 -> {
                        // Closing this dialog is wired to reload the home screen rather than to
                        // open a link.
                        val dialog: DialogFragment = MemberDialogFragment(
                            activity.popupQueue[0].coverPic,
                            ReloadHome(activity)
                        )
                        activity.popupViewModel.uploadUserPopup(activity.popupQueue[0].popupId)
                            .observe(activity) { }
                        dialog.show(activity.supportFragmentManager, "memberDialog")
                    }
                }
            }
        }
    }
}
