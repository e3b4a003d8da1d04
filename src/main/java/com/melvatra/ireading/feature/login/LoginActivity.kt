package com.melvatra.ireading.feature.login

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.liveData
import app.auth.OpenAuthCallback
import app.callback.PhoneInfoCallback
import app.login.coroutines.LoginStateHandler
import app.login.coroutines.LoginViewModel
import app.login.coroutines.loginByShanYan
import app.token.TokenCallback
import app.widget.PlayerCallback
import app.widget.WidgetHolder
import login.internal.ShanYanManager
import viewmodel.ApiResult
import app.user.UserManager2
import audioplayer.AudioPlayerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.User

/**
 * The login screen ("/app/login"): the carrier SDK is asked for the phone's number first (ShanYanManager's
 * pre-fetch); then phone + SMS code (PhoneLoginFragment, then PhoneLoginCodeFragment), offering the one-key
 * login (carrier auth page, its token sent to /ucenter/login) when the carrier has a number;
 * then, for a new user or one whose child info is missing, the child info pages (ChildInfoFragment).
 * Extras: from_launcher (opened by the splash screen: leaving goes on to home), extra_new_user and
 * extra_child_info (open straight on the child info pages).
 */
@Route(path = "/app/login")
class LoginActivity : AudioPlayerActivity(R.layout.activity_login) {

    /** Covers the screen while a login request runs. */
    lateinit var loadingView: View

    private val viewModel: LoginViewModel by viewModels()

    private var fromLauncher = false

    /** The carrier's pre-fetch found a number for this phone (code 1022): the one-key login is offered. */
    private var oneKeyAvailable = false

    /** Told by the carrier auth page (held weakly by ShanYanManager's callbacks, so kept here). */
    private val oneKeyListener = object : PlayerCallback {
        /** The auth page's token (KeyResultTask hands it over here). */
        override fun onError(message: String) {
            loginWithToken(message)
        }

        /** The user closed the auth page (1011): back to the phone login page. */
        override fun onPause() {
            loadingView.visibility = View.GONE
            showPhoneLogin()
        }

        override fun onStart() {
        }

        override fun onStop() {
        }

        /** The carrier SDK could not open its page: phone and code login is the way in. */
        override fun onOpenFailed() {
            loadingView.visibility = View.GONE
            oneKeyAvailable = false
            showPhoneLogin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromLauncher = intent.getBooleanExtra("from_launcher", false)
        val newUser = intent.getBooleanExtra("extra_new_user", false)
        val childInfo = intent.getBooleanExtra("extra_child_info", false)
        loadingView = findViewById(R.id.loadingView)
        viewModel.toast.observe(this) { text ->
            if (!text.isNullOrBlank()) showToast(this, text)
        }
        if (savedInstanceState == null) {
            if (newUser || childInfo) showChildInfo() else preFetchPhoneInfo()
        }
    }

    /** Asks the carrier SDK for the phone's number; the phone login page shows with its answer. */
    private fun preFetchPhoneInfo() {
        loadingView.visibility = View.VISIBLE
        val manager = ShanYanManager.getInstance()
        manager.pageCallback = PhoneInfoCallback(WidgetHolder()) { code, _ ->
            if (!isDestroyed) {
                loadingView.visibility = View.GONE
                oneKeyAvailable = code == 1022
                showPhoneLogin()
            }
        }
        val now = System.currentTimeMillis()
        manager.fetchPhoneInfo(1, now, now, null)
    }

    /** Logs in with the auth page's token (loginType 2); LoginStateHandler takes the result. */
    private fun loginWithToken(token: String) {
        loadingView.visibility = View.VISIBLE
        val handler = LoginStateHandler(this)
        liveData<ApiResult<User>> { viewModel.loginByShanYan(token, this) }.observe(this) { handler.invoke(it) }
    }

    override fun isCoursePlanDetailPage() = false

    private fun show(fragment: Fragment, tag: String) {
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            replace(R.id.fragmentContainer, fragment, tag)
        }
    }

    private fun showPhoneLogin() {
        val savedPhone = UserManager2.getInstance().user?.phone ?: ""
        show(
            PhoneLoginFragment(
                savedPhone,
                oneKeyAvailable,
                { goBack() },
                { leave() },
                { user -> onLoginSuccess(this, user, true) }
            ),
            "phone_login"
        )
    }

    private fun showChildInfo() {
        show(ChildInfoFragment({ leave() }, { leave() }), "child_info")
    }

    /** Back from a login page: to the previous page, or out of the login. */
    private fun goBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            leave()
        }
    }

    /** Leaves the login; from the splash screen the app goes on to home. */
    private fun leave() {
        if (fromLauncher) {
            ARouter.getInstance().build("/app/home").navigation(this)
        }
        finish()
    }

    companion object {
        /**
         * Stores the logged-in user, runs the action that asked for the login and leaves; a user
         * who just registered (checkNewUser) first fills in the child info.
         */
        @JvmStatic
        fun onLoginSuccess(activity: LoginActivity, user: User, checkNewUser: Boolean) {
            val manager = UserManager2.getInstance()
            manager.user = user
            manager.loginCallback?.get()?.invoke()
            manager.loginCallback = null
            if (checkNewUser && user.firstRegister == 1) {
                activity.supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                activity.showChildInfo()
            } else {
                activity.leave()
            }
        }

        /**
         * Opens the carrier SDK's auth page for the pre-fetched number (request 3). Its outcome comes
         * to the activity's oneKeyListener: the token logs in; a page that cannot open (as the SDK
         * stand-in answers here) leads back to the phone login page.
         */
        @JvmStatic
        fun startOneKeyLogin(activity: LoginActivity) {
            val manager = ShanYanManager.getInstance()
            val holder = WidgetHolder()
            manager.authPageCallback = OpenAuthCallback(activity.oneKeyListener, holder)
            manager.loginCallback = TokenCallback(activity.oneKeyListener, holder)
            manager.configAuthTheme()
            activity.loadingView.visibility = View.VISIBLE
            val now = System.currentTimeMillis()
            manager.fetchPhoneInfo(3, now, now, null)
        }
    }
}
