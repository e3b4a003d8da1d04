/*
 * Shows the SMS code entry step for one phone number. It displays where the code was sent, runs a
 * 60-second resend countdown, and submits the code through the activity-scoped LoginViewModel once
 * the input view reports completion. A global layout listener measures the soft keyboard height
 * once. Keyboard visibility events post a LayoutAnimationRunnable, which uses that height and the
 * top margin recorded at view creation to slide the content and resize the cat animation. The
 * countdown and animations run through mainHandler, and onHiddenChanged restarts the countdown
 * chain when the fragment is shown again.
 */
package com.melvatra.ireading.feature.login

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.LottieAnimationView
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.User
import dimens.dp
import app.login.coroutines.LayoutHeightListener
import app.login.coroutines.LayoutMarginListener
import loginui.LoginEvent
import app.login.coroutines.LoginViewModel
import app.login.coroutines.invoke
import app.login.coroutines.MarginAnimatorListener
import app.login.coroutines.ViewAnimatorListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import app.ui.UiUtils
import viewext.click
import viewext.showKeyboardDelayed

/**
 * The callbacks carry navigation out of this screen: onBack for the back button and system back,
 * skipLogin for the skip button, and onLoginSuccess with the logged-in User after a successful
 * code submission.
 */
class PhoneLoginCodeFragment(
    val phoneNumber: String,
    private val onBack: () -> Unit,
    private val skipLogin: () -> Unit,
    val onLoginSuccess: (User) -> Unit
) : BaseFragment(R.layout.fragment_phone_login_code) {

    /** The skip action, for the Java click handler of the skip button. */
    @JvmField
    val skipLoginAction: () -> Unit = skipLogin

    /**
     * Top margin of loginCodeContent captured in onViewCreated; it is the rest position the
     * content returns to when the keyboard closes.
     */
    private var loginCodeTopMargin = 0

    private lateinit var loginCodeContent: ConstraintLayout
    private lateinit var phoneNumTip: AppCompatTextView
    lateinit var reSendCode: AppCompatTextView
    lateinit var verificationCode: VerificationInputView
    private lateinit var backImage: AppCompatImageView
    private lateinit var skipBtn: AppCompatTextView
    private lateinit var catAnimator: LottieAnimationView

    /**
     * A copy of loginCodeContent's params taken at view creation, not the live object, so later
     * margin changes on the view do not show up here.
     */
    private lateinit var contentLayoutParams: ConstraintLayout.LayoutParams
    val loginContentParams: ConstraintLayout.LayoutParams get() = contentLayoutParams
    val viewModel: LoginViewModel by activityViewModels()

    /**
     * Shared by the runnable and the resend click: values below 60 mean a countdown is running,
     * and 60 means idle or just restarted.
     */
    private var countdownSeconds = 60

    /**
     * Each run shows the remaining seconds, re-posts itself one second later and decrements, so
     * the text goes 60s, 59s … 1s. The run after 1 resets the counter to 60 and re-enables the
     * button instead of re-posting, which ends the chain.
     */
    @JvmField val countdownRunnable = object : Runnable {
        override fun run() {
            if (countdownSeconds > 0) {
                reSendCode.text = "${countdownSeconds}s 后可重新获取验证码"
                mainHandler.postDelayed(this, 1000)
                countdownSeconds--
            } else {
                // 倒计时结束，允许重新发送
                countdownSeconds = 60
                reSendCode.isEnabled = true
                reSendCode.text = "重新获取"
            }
        }
    }

    /**
     * Estimates the keyboard height in pixels as the screen height minus the bottom of the visible
     * window frame. E.g. a 2400 screen and a frame bottom of 1500 give 900, which is stored, and
     * the listener then removes itself, so it measures only once. Gaps of 200 px or less, or a
     * missing context (height 0, negative result), are ignored and the listener keeps running.
     */
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val rect = Rect()
            view?.getWindowVisibleDisplayFrame(rect)
            val screenHeight = context?.let { UiUtils.getScreenHeightPx(it) } ?: 0
            val keyboardHeight = screenHeight - rect.bottom

            if (keyboardHeight > 200) {
                // 键盘可见时记录键盘高度
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                this@PhoneLoginCodeFragment.keyboardHeight = keyboardHeight
            }
        }
    }

    /**
     * Stays 0 until the first measurement; while it is 0, LayoutAnimationRunnable leaves the
     * content margin unchanged.
     */
    private var keyboardHeight = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loginCodeContent = view.findViewById(R.id.loginCodeContent)
        phoneNumTip = view.findViewById(R.id.phoneNumTip)
        reSendCode = view.findViewById(R.id.reSendCode)
        verificationCode = view.findViewById(R.id.verificationCode)
        backImage = view.findViewById(R.id.backImage)
        skipBtn = view.findViewById(R.id.skipLogin)
        catAnimator = view.findViewById(R.id.catAnimator)
        // 设置键盘可见性监听器
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // The work is posted rather than run inline, so keyboardHeight is read when the runnable
        // executes.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    // 根据软键盘状态移动登录内容
                    mainHandler.post(LayoutAnimationRunnable(this@PhoneLoginCodeFragment, isOpen))
                }
            }
        )
        // Copied before any animation runs, so loginCodeTopMargin holds the layout's own margin.
        contentLayoutParams =
            ConstraintLayout.LayoutParams(loginCodeContent.layoutParams as ConstraintLayout.LayoutParams)
        loginCodeTopMargin = contentLayoutParams.topMargin
        phoneNumTip.text = "短信发送至 +86 $phoneNumber"
        // Reset before posting so a recreated view starts the countdown from 60, wherever an
        // earlier one stopped.
        countdownSeconds = 60
        mainHandler.post(countdownRunnable)
        reSendCode.click {
            // Acts only when the countdown is idle; while it runs, countdownSeconds is below 60
            // and taps do nothing. The button is disabled here and enabled again by
            // countdownRunnable once the counter resets.
            if (countdownSeconds == 60) {
                countdownSeconds = 60
                viewModel.invoke(LoginEvent.OnSmsPhoneReSendClick(phoneNumber))
                mainHandler.post(countdownRunnable)
                reSendCode.isEnabled = false
            }
        }
        (verificationCode.getChildAt(1) as EditText).let {
            it.showKeyboardDelayed()
        }
        verificationCode.autoFocus = true
        verificationCode.requestLayout()
        // The listener receives the entered code. On success the User is handed to onLoginSuccess
        // through mainHandler rather than called directly, and progress-dialog requests are
        // ignored.
        verificationCode.setOnCompleteListener {
            viewModel.invoke(
                LoginEvent.OnPhoneNumCodeSubmit(
                    phoneNumber,
                    it,
                    onLoginSuccess = {
                        mainHandler.post {
                            onLoginSuccess(it)
                        }
                    },
                    onProcessDialog = { _ ->

                    }
                )
            )
        }
        backImage.setOnClickListener {
            onBack()
        }
        skipBtn.setOnClickListener {
            skipLogin()
        }
        catAnimator.playAnimation()
    }

    override fun getBackPressHandler(): (() -> Unit)? {
        return { onBack() }
    }

    override fun onDestroyView() {
        // Needed in case the keyboard was never measured, since the listener removes itself only
        // after a reading above 200 px.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Removing before posting keeps a single countdown chain; it continues from the current
        // counter value rather than resetting.
        if (!hidden) {
            mainHandler.removeCallbacks(countdownRunnable)
            mainHandler.post(countdownRunnable)
        }
    }

    companion object {

    }

    /**
     * Built per keyboard event with the target state. It reads the fragment's lateinit fields, so
     * it must run after onViewCreated has set them.
     */
    class LayoutAnimationRunnable(
        private val fragment: PhoneLoginCodeFragment,
        private val isVisible: Boolean) : Runnable {
        override fun run() {
            // 获取键盘高度
            val keyboardHeight = fragment.keyboardHeight / 4

            // 计算登录内容的新位置
            val newTopMargin = if (isVisible) {
                // 键盘可见时，将登录内容移到键盘上方
                fragment.loginCodeTopMargin - keyboardHeight
            } else {
                // 键盘不可见时，恢复登录内容的原始位置
                fragment.loginCodeTopMargin
            }

            // 使用动画来平滑地改变登录内容的位置
            ValueAnimator.ofInt((fragment.loginCodeContent.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0, newTopMargin).apply {
                addUpdateListener(
                    MarginAnimatorListener(
                        fragment,
                        fragment.loginCodeContent
                    )
                )
                interpolator = AccelerateDecelerateInterpolator()
                duration = 100
                start()
            }

            // One fresh copy of the cat's params is shared by the three animators below, and each
            // writes one dimension into it.
            val catLayoutParams =
                ConstraintLayout.LayoutParams(fragment.catAnimator.layoutParams as ConstraintLayout.LayoutParams)
            // Targets are smaller with the keyboard open: width 250dp vs 380dp, height 115dp vs
            // 172dp, bottom margin -20dp vs -28dp.
            val t = if (isVisible) 250.dp().toInt() else 380.dp().toInt()
            val b = if (isVisible) 115.dp().toInt() else 172.dp().toInt()
            val rx = if (isVisible) -((72-52).dp().toInt()) else -((104-76).dp().toInt())
            ValueAnimator.ofInt(
                fragment.catAnimator.width, t).apply {

                addUpdateListener(
                    ViewAnimatorListener(
                        fragment.catAnimator,
                        0,
                        catLayoutParams
                    )
                )
                interpolator = AccelerateDecelerateInterpolator()
                duration = 100
                start()
            }


            ValueAnimator.ofInt(
                fragment.catAnimator.height,
                b
            ).apply {
                addUpdateListener(
                    LayoutHeightListener(
                        catLayoutParams,
                        fragment.catAnimator,
                        0
                    )
                )
                interpolator = AccelerateDecelerateInterpolator()
                duration = 100
                start()
            }

            ValueAnimator.ofInt(
                (fragment.catAnimator.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                rx
            ).apply {
                addUpdateListener(
                    LayoutMarginListener(
                        catLayoutParams,
                        fragment.catAnimator,
                        0
                    )
                )
                interpolator = AccelerateDecelerateInterpolator()
                duration = 100
                start()
            }

        }
    }
}
