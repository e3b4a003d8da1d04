package com.melvatra.ireading.feature.login

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.login.coroutines.LoginViewModel
import app.user.UserManager2
import audioplayer.AudioPlayerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.User

/**
 * The login screen ("/app/login"): phone + SMS code (PhoneLoginFragment, then PhoneLoginCodeFragment),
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
            if (newUser || childInfo) showChildInfo() else showPhoneLogin()
        }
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
                false,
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
         * The carrier one-key login needs the carrier SDK's auth page, which this build's SDK
         * stand-in does not offer: the phone login page is the way in.
         */
        @JvmStatic
        fun startOneKeyLogin(activity: LoginActivity) {
            activity.showPhoneLogin()
        }
    }
}
