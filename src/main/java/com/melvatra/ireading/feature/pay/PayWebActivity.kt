/*
 * Hosts a payment web page in a bridge web view fragment and turns the page's "pay" bridge request
 * into a native checkout dialog built from the request's JSON. Payment results return through
 * onActivityResult with request code 1001; a success then polls the order status every 3 seconds
 * until it leaves the pending state. Back presses go through web history first, then may show one
 * "closePage" retention popup before finishing. The fields orderId, payType and popups are public
 * and never assigned here, so other code must fill them before payment results or back presses
 * arrive.
 */
package com.melvatra.ireading.feature.pay

import app.user.EnvManager
import app.user.UserManager2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import audioplayer.AudioPlayerActivity
import bridge.handler.BridgeHandler2
import com.alibaba.android.arouter.facade.annotation.Route
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.Order
import com.melvatra.common.bean.dialog.DialogButton
import com.melvatra.common.bean.dialog.TargetPopup
import com.melvatra.core.web.BridgeWebViewFragment
import com.melvatra.core.web.Request
import com.melvatra.core.web.Response
import viewbinding.PayWebBinding
import com.melvatra.ireading.feature.dialog.OneButtonDialog
import com.melvatra.ireading.feature.dialog.TwoButtonDialog
import com.gyf.immersionbar.ImmersionBar
import com.melvatra.ireading.feature.dialog.DialogViewModel
import dialogconfig.NoOpCallback
import app.ui.JsonHolder
import kotlinx.serialization.decodeFromString
import logging.LogUtil
import app.pay.DialogConfigHandler
import app.pay.DoPayCallback
import app.pay.FirstDialogButtonAction
import app.pay.PayActivityRunnable
import app.pay.PayReloadRunnable
import app.pay.PayViewModel
import app.pay.queryOrderStatus
import app.pay.SecondDialogButtonAction
import app.pay.SingleButtonAction
import app.pay.UserLoginCallback
import payment.PaymentManager
import timber.log.Timber
import tracking.ViewUtils
import viewmodel.ApiResult
import viewmodel.UserViewModel
import webbridge.DefaultResponse

@Route(path = "/app/pay")
class PayWebActivity : AudioPlayerActivity(null) {

    /**
     * Inflating also calls setContentView, so the first access (the back button listener in
     * onCreate) must come before the fragment is committed into R.id.fragmentContainer.
     */
    private val binding by lazy {
        PayWebBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Runs the 3-second order-status retries on the main thread; onDestroy clears its queue.
     */
    val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val payViewModel: PayViewModel by viewModels()

    private val userViewModel: UserViewModel by viewModels()

    private val popupViewModel: DialogViewModel by viewModels()

    /**
     * Read from the intent and only logged in this class.
     */
    @JvmField
    var payWhenSuccess = false

    private lateinit var payUrl: String

    private lateinit var entrySource: String

    @JvmField
    var orderId: String = ""

    /**
     * Only read in the RESULT_OK branch; if nothing has assigned it by then, that read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var payType: PaymentManager.PayType

    /**
     * Set in onResume and read in onPause, so each reported time covers one visible stretch of the
     * page.
     */
    private var pageStartTime = 0L

    /**
     * Becomes true through the fragment's first callback; after that, back skips web history and
     * popups and finishes at once.
     */
    private var finishOnBack = false

    /**
     * Only entries whose targetKey is "closePage" are used; each one is removed once it has been
     * handled, so it shows at most once.
     */
    @JvmField
    val popups = ArrayList<TargetPopup>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.white)
            .init()
        // Without an explicit URL, the current environment's web base URL plus "/mall/pay" is
        // loaded.
        payUrl = intent.getStringExtra("extra_url")
            ?: "${EnvManager.Companion.getInstance().env.webUrl}/mall/pay"
        payWhenSuccess = intent.getBooleanExtra("extra_pay_when_success", false)
        entrySource = intent.getStringExtra("entry_pay_source") ?: ""
        logDebug("payUrl: $payUrl, finishWhenSuccess: $payWhenSuccess")
        binding.backImage.setOnClickListener {
            onBackPressed()
        }

        val handler = object : BridgeHandler2 {
            override fun matches(request: Request): Boolean {
                return request.request == "pay"
            }

            override fun handle(request: Request): Response {
                // Missing, blank or malformed params give the default response and no dialog.
                val param = request.paramsJson.tryJsonDecode<PaymentParam>() ?: return DefaultResponse.DEFAULT
                // Buyers with hasEverBuy == 1 see the original price as the struck price, everyone
                // else the first-purchase price.
                val amount = if (param.hasEverBuy == 1) {
                    param.originalPriceInCents
                } else {
                    param.firstPurchasePriceInCents
                }
                // Cents become float units, e.g. 1990 gives 19.9; the final price also goes to
                // DoPayCallback.
                val originalPrice = amount / 100f
                val finalPrice = param.finalPriceInCents / 100f
                val dialog = CheckoutDialog(
                    param.productName,
                    originalPrice,
                    finalPrice,
                    DoPayCallback(
                        this@PayWebActivity,
                        param.orderId,
                        param.key,
                        param.token,
                        param.payOrderNumber,
                        finalPrice
                    )
                )
                ViewUtils.trackEvent("pop_up_cashier", emptyMap<String, Any>())
                // The dialog is shown before the response returns, so the web page gets the
                // default response right away, not a payment result.
                dialog.show(supportFragmentManager, "checkout")
                return DefaultResponse.DEFAULT
            }
        }
        // The tag given here is what getWebFragment looks up, so both strings must stay equal.
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            replace(R.id.fragmentContainer, BridgeWebViewFragment(
                payUrl,
                listOf(handler),
                {
                    finishOnBack = true
                },
                {
                    ViewUtils.trackEvent("payment_page_loaded_success", emptyMap<String, Any>())
                }
            ), "BridgeWebViewFragment")
        }

        // Any user change reloads the page so it reflects the new account; LiveData also delivers
        // a value it already holds when observation starts.
        UserManager2.getInstance().getUserLiveData().observe(this) { user ->
            logDebug("userInfoChanged: $user")
            getWebFragment()?.webView?.reload()
        }

        // Dialog config is fetched only for logged-in users; its handler receives the result as an
        // untyped callback.
        if (UserManager2.getInstance().isLoggedIn()) {
            popupViewModel.fetchDialogConfig(3).observe(this, Observer(DialogConfigHandler(this) as (Any?) -> Unit))
        }
    }

    /**
     * Returns null when no fragment carries the tag or it is of another type.
     */
    fun getWebFragment() = supportFragmentManager
        .findFragmentByTag("BridgeWebViewFragment") as? BridgeWebViewFragment

    override fun onPause() {
        super.onPause()
        // onResume always runs before onPause, so pageStartTime holds this visit's start.
        val time = (System.currentTimeMillis() - pageStartTime).toString()
        ViewUtils.trackEvent("PaymentPage_time", mapOf("time" to time))
    }

    override fun onResume() {
        super.onResume()
        val source = entrySource
        ViewUtils.trackEvent("PaymentPage_View", mapOf("source" to source))
        pageStartTime = System.currentTimeMillis()
    }

    private fun refreshUserInfo() {
        userViewModel.fetchUserInfoLiveData().observe(this, Observer(UserLoginCallback(this) as (com.melvatra.common.bean.User?) -> Unit))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.info(TAG, "onActivityResult: $requestCode, $resultCode, $data")
        // Only results for request code 1001 are handled; others are just logged above.
        if (1001 == requestCode) {
            when (resultCode) {
                Activity.RESULT_CANCELED -> {
                    "Activity.RESULT_CANCELED, pay cancel".also {
                        LogUtil.info(TAG, it)
                    }
                }
                Activity.RESULT_OK -> {
                    // Any pay type other than PAY_WEIXIN is reported as Alipay.
                    val method = if (payType == PaymentManager.PayType.PAY_WEIXIN) "微信支付" else "支付宝支付"
                    val eventValues = mapOf("pay_method" to method)
                    ViewUtils.trackEvent("payment_callback_succeeded", eventValues)

                    "Activity.RESULT_OK, pay success".also {
                        LogUtil.info(TAG, it)
                    }
                    // The local queryOrderStatus, which polls the order by orderId.
                    queryOrderStatus()
                }
                Activity.RESULT_FIRST_USER -> {
                    // code is null when no data Intent came back and -1 when it has no "code"
                    // extra.
                    val code = data?.getIntExtra("code", -1)
                    val msg = data?.getStringExtra("msg") ?: ""
                    ViewUtils.trackEvent("pay_failed", emptyMap<String, Any>())
                    "Activity.RESULT_FIRST_USER, code: $code, msg: $msg".also {
                        LogUtil.info(TAG, it)
                    }
                }
            }
        }
    }

    fun queryOrderStatus() {
        // With no order id there is nothing to poll, and no loading view is shown.
        if (orderId.isBlank()) return
        showLoadingFragment()
        // Each call adds a new observer, so each retry adds another observation.
        payViewModel.queryOrderStatus(orderId).observe(this) {
            when (it) {
                is ApiResult.Error -> {
                    // On a request error the loading view stays up and PayActivityRunnable runs
                    // after 3000 ms.
                    mainHandler.postDelayed(PayActivityRunnable(this), 3000L)
                }
                is ApiResult.Success -> {
                    // A Success without data throws here.
                    val orderDetail: Order = it.data!!
                    logDebug("orderDetail: $orderDetail")
                    when {
                        // Status "1" refreshes the user info without hiding the loading view; "0"
                        // polls again after 3 s; any other status hides loading and stops.
                        orderDetail.status == "1" -> {
                            refreshUserInfo()
                        }
                        orderDetail.status != "0" -> {
                            hideLoadingFragment()
                        }
                        else -> {
                            mainHandler.postDelayed(PayReloadRunnable(this), 3000L)
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        if (finishOnBack) {
            finish()
            return
        }
        // Web history is used up before any popup or finish.
        val canGoBack = getWebFragment()?.webView?.canGoBack() ?: false
        if (canGoBack) {
            getWebFragment()?.webView?.goBack()
        }else{
            if (popups.isNotEmpty()) {
                // A pending "closePage" popup is shown once instead of leaving the page
                popups.firstOrNull { popup ->
                    popup.targetKey == "closePage"
                }?.also { popup ->
                    val buttons = popup.buttonJsonData.tryJsonDecode<List<DialogButton>>()
                        ?: run { popups -= popup; finish(); return }
                    // The result of reporting the shown popup is ignored.
                    popupViewModel.uploadUserPopup(popup.popupId).observe(this) {  }
                    // Only one- or two-button dialogs are built; any other count drops the
                    // popup and leaves the page.
                    when (buttons.size) {
                        1 -> {
                            OneButtonDialog(
                                popup.coverPic,
                                SingleButtonAction(buttons, this) as () -> Unit,
                                NoOpCallback
                            )
                        }
                        2 -> {
                            TwoButtonDialog(
                                popup.coverPic,
                                FirstDialogButtonAction(buttons, this, true) as () -> Unit,
                                SecondDialogButtonAction(buttons, this, true) as () -> Unit
                            )
                        }
                        else -> {
                            popups -= popup
                            finish()
                            return
                        }
                    }.show(supportFragmentManager, "quitDialog")
                    // The popup is removed after it is shown, so the next back press with no other
                    // "closePage" entry finishes.
                    ViewUtils.trackEvent("payment_page_retention_window", emptyMap<String, Any>())
                    popups -= popup
                    return
                }
            }
            finish()
        }
    }

    override fun onDestroy() {
        // Pending retry runnables are dropped first so none runs after the activity is gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // Writes a debug log through Timber only when the tag is loggable at DEBUG level
    private fun logDebug(content: String) {
        // Any exception from isLoggable counts as not loggable, so logging never throws.
        val loggable = try {
            Log.isLoggable(TAG, Log.DEBUG)
        } catch (e: Exception) {
            false
        }
        if (loggable) {
            Timber.tag(TAG).log(Log.DEBUG, content)
        }
    }

    companion object {

        private const val TAG = "PayWebActivity"

        /** Asks for the user info again (UserLoginCallback retries it through PayProcessRunnable). */
        @JvmStatic
        fun observeCheckout(activity: PayWebActivity) = activity.refreshUserInfo()

    }

}

// Decodes this JSON text, returning null when it is null, blank or malformed
private inline fun <reified T> String?.tryJsonDecode(): T? {
    // The shared JsonHolder instance decodes every type.
    val json = JsonHolder.json
    // Null or blank input gives null without logging; only malformed JSON logs the stack trace.
    if (this == null || isBlank()) return null
    return try {
        json.decodeFromString<T>(this)
    } catch (e: Exception) {
        LogUtil.error("Json", e.stackTraceToString())
        null
    }
}
