/*
 * Runs phone-number login. onViewCreated binds the views, copies loginContent's params to record
 * its original top margin, builds the clickable terms sentence, and wires the skip, one-key and
 * send-code buttons. It then either fills in a saved phone number or focuses the editor after a
 * delay. Each keyboard visibility event posts a LoginLayoutAnimator, which reads
 * originalTopMargin, baseHeight, loginContent and catAnimator from this fragment. requestSmsCode
 * ticks the agreement box, shows loading and routes the view model's result to
 * PhoneLoginStateHandler. onDestroyView removes the global layout listener and the terms movement
 * method.
 */
package com.melvatra.ireading.feature.login

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.login.coroutines.AgreementCheckClickHandler
import app.login.coroutines.FocusEditorRunnable
import app.login.coroutines.KeyboardHeightListener
import app.login.coroutines.LoginViewModel
import app.login.coroutines.PhoneInputWatcher
import app.login.coroutines.PhoneLoginStateHandler
import app.login.coroutines.PhoneTermsClickableSpan
import app.user.EnvManager
import com.airbnb.lottie.LottieAnimationView
import com.gaotu.feihua.xiyue.R
import com.google.android.material.checkbox.MaterialCheckBox
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.User
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import terms.TermsList
import views.checkClick

/**
 * Back press calls onLoginSuccess, the skip button onCancel; the one-key button opens the one-key login.
 */
class PhoneLoginFragment(
    private val savedPhone: String,
    private val oneKeyLoginEnabled: Boolean,
    @JvmField val onLoginSuccess: () -> Unit,
    @JvmField val onCancel: () -> Unit,
    @JvmField val onUserLoggedIn: (user: User) -> Unit
) : BaseFragment(R.layout.fragment_phone_login) {

    /**
     * Scoped to the activity, so the view model is shared with the host activity rather than owned
     * by this fragment.
     */
    private val viewModel by activityViewModels<LoginViewModel>()

    /**
     * Set once in onViewCreated; LoginLayoutAnimator returns loginContent to this margin when the
     * keyboard closes.
     */
    @JvmField var originalTopMargin = 0
    /**
     * LoginLayoutAnimator lifts the content by a quarter of this value while the keyboard is open.
     */
    @JvmField var baseHeight = 0
    /**
     * Null until onViewCreated, so reading loginContentParams before then throws.
     */
    private var loginLayoutParams: ConstraintLayout.LayoutParams? = null
    // The stored copy of loginContent's params that the keyboard animation updates.
    val loginContentParams: ConstraintLayout.LayoutParams get() = loginLayoutParams!!

    /**
     * These views are set in onViewCreated; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginContent: ConstraintLayout
    lateinit var checkBox: MaterialCheckBox
    lateinit var sendCodeBtn: TextView
    lateinit var phoneEditor: EditText
    lateinit var catAnimator: LottieAnimationView

    /**
     * Created once so that the same instance can be removed in onDestroyView; removal needs the
     * identical listener object.
     */
    private val globalLayoutListener = KeyboardHeightListener(this)

    override fun getBackPressHandler(): (() -> Unit)? =
        {
            onLoginSuccess.invoke()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loginContent = view.findViewById(R.id.loginContent)
        checkBox = view.findViewById(R.id.checkBox)
        sendCodeBtn = view.findViewById(R.id.sendCodeBtn)
        phoneEditor = view.findViewById(R.id.phoneEditor)
        catAnimator = view.findViewById(R.id.catAnimator)

        view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // The listener is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    onKeyboardVisibilityChanged(isOpen)
                }
            }
        )
        // The copy constructor gives a separate object, so the stored params do not alias the
        // view's live params.
        val layoutParams = ConstraintLayout.LayoutParams(loginContent.layoutParams as ConstraintLayout.LayoutParams)
        loginLayoutParams = layoutParams
        originalTopMargin = layoutParams.topMargin
        view.findViewById<TextView>(R.id.skipLogin).setOnClickListener {
            onCancel.invoke()
        }

        val ssb = SpannableStringBuilder("我已阅读并同意")

        // Each term becomes a pair of its title and the current environment's webUrl followed by
        // its path.
        TermsList.terms.map { (title, path) ->
            title to EnvManager.Companion.getInstance().env.webUrl + path
        }.forEachIndexed { index, (title, url) ->
            ssb.append(title)
            // This is the first occurrence of the title in the builder, which is the text just
            // appended unless the same title already appeared earlier.
            val start = ssb.indexOf(title)
            ssb.setSpan(PhoneTermsClickableSpan(this, url), start, start + title.length, 0)
            // A separator is added only after the first two titles, so three terms read "A、B、C".
            if (index == 0 || index == 1) {
                ssb.append("、")
            }
        }
        val textView = view.findViewById<TextView>(R.id.termsText)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        textView.text = ssb
        // Taps on the text outside a link toggle the agreement checkbox.
        textView.setOnClickListener { checkBox.toggle() }

        view.findViewById<TextView>(R.id.oneKeyLogin).apply {
            visibility = if (oneKeyLoginEnabled) View.VISIBLE else View.GONE
            setOnClickListener {
                LoginActivity.startOneKeyLogin(requireActivity() as LoginActivity)
            }
        }
        // The handler is passed through checkClick as a plain View callback.
        sendCodeBtn.checkClick(AgreementCheckClickHandler(this) as (View) -> Unit)

        // A saved number is filled in; otherwise the editor is focused after 500 ms.
        if (savedPhone.isNotBlank()) {
            phoneEditor.setText(savedPhone)
        } else {
            mainHandler.postDelayed(FocusEditorRunnable(this), 500L)
        }

        // The watcher is added after setText, so filling in the saved number does not trigger it.
        phoneEditor.addTextChangedListener(PhoneInputWatcher(phoneEditor, this))

        catAnimator.playAnimation()
    }

    private fun onKeyboardVisibilityChanged(isOpen: Boolean) {
        // Posting to the handler defers the animation until after the current visibility callback
        // returns.
        mainHandler.post(LoginLayoutAnimator(this, isOpen))
    }

    override fun onDestroyView() {
        // Uses null-safe calls because the view may already be gone.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        view?.findViewById<TextView>(R.id.termsText)?.movementMethod = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun requestSmsCode(fragment: PhoneLoginFragment) {
            // The box is ticked before the request is sent.
            fragment.checkBox.isChecked = true
            BaseFragment.showLoading(fragment)
            val data = fragment.viewModel.requestSmsCode(fragment.phoneEditor.text.toString())
            val stateHandler = PhoneLoginStateHandler(fragment)
            // Observing with viewLifecycleOwner stops state delivery once the view is destroyed.
            data.observe(fragment.viewLifecycleOwner) { stateHandler(it) }
        }
    }
}
