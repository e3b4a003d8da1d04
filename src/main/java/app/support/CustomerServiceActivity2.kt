/*
 * Hosts a customer-service web page in a JSBridgeWebView that is created in code and added to the
 * rootView layout. onCreate binds the views, fills the ARouter-autowired url and reads the intent
 * extras, and only then builds the WebView. If that build throws, it shows a toast and finishes.
 * Two inner clients log page events, put the page title into webTitle and close the screen when
 * the render process dies. Back presses walk the WebView history first, and onDestroy detaches and
 * destroys the WebView; subclasses can replace readIntentExtras, initWebView and
 * createWebChromeClient.
 */
package app.support

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import audioplayer.AudioPlayerActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import com.baijia.lib.jsbridge.JSBridgeWebView
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.widget.MediumTextView
import com.kennyc.view.MultiStateView
import java.lang.reflect.Field
import log.LogUtil
import timber.log.Timber
import toast.showToast

open class CustomerServiceActivity2 : AudioPlayerActivity(R.layout.activity_customer_service) {
    companion object {
        private const val TAG = "e"
    }

    @JvmField
    @Autowired(name = "url")
    var url: String? = null

    private var showMoreView = true
    /**
     * Null until readIntentExtras runs, then the needRequestId extra, which is false when absent.
     */
    private var needRequestId: Boolean? = null

    lateinit var closeButton: ImageView
    lateinit var rootLayout: ConstraintLayout

    lateinit var webLayout: ConstraintLayout
    lateinit var webTitle: MediumTextView
    lateinit var stateLayout: MultiStateView
    /**
     * Created in initWebView; onDestroy checks isInitialized because initWebView may have thrown
     * before assigning it.
     */
    private lateinit var webView: JSBridgeWebView
    private var title: String? = null

    private var urlLoadState= mutableMapOf<String,Boolean>()
    open fun readIntentExtras() {
        // Defaults to true when the caller passed no showMoreView extra.
        showMoreView = intent.getBooleanExtra("showMoreView", true)
        intent.getBooleanExtra("use_wps_open", false)
        needRequestId = intent.getBooleanExtra("needRequestId", false)
        val trimmedUrl = url?.takeIf { it.endsWith("/") }?.run {
            substring(0, length - 1)
        } ?: url
        // Left null when the caller passed no title extra.
        title =
            if (intent.hasExtra("title")) intent.getStringExtra("title") else null
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun initWebView() {
        webView = JSBridgeWebView(this)
        // The app's version code goes into the user agent; API 28 and up use longVersionCode, and
        // older releases fall back to the int versionCode.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val version = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode
        }

        webView.also {
            val settings = it.settings
            var userAgentString = settings.userAgentString
            // Each token is removed only together with its surrounding spaces; then a suffix is
            // appended, so version 120 turns "... Safari/537.36" into "...
            // Safari/537.36-feihua-android-120 base-lingxi".
            userAgentString = userAgentString.replace(" AgentWeb/4.1.3 ", "")
            userAgentString = userAgentString.replace(" UCBrowser/11.6.4.950 ", "")
            userAgentString += "-${String.format("feihua-android-%s", version)} base-lingxi"

            settings.userAgentString = userAgentString

            printLog(Log.DEBUG, "userAgentString:${settings.userAgentString}")
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.useWideViewPort = true //将图片调整到适合webview的大小

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // 设置可以支持缩放
            settings.setSupportZoom(true)
            // 设置内置的缩放控件。若为false，则该WebView不可缩放
            settings.builtInZoomControls = true
            // 隐藏原生的缩放控件
            settings.displayZoomControls = false
            // 设置此属性，可任意比例缩放
            settings.useWideViewPort = true
            // 缩放至屏幕的大小
            settings.loadWithOverviewMode = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // File URLs may not read other file URLs or any other origin, while JavaScript and DOM
            // storage stay enabled.
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            it.webChromeClient = createWebChromeClient()
            it.webViewClient = ServiceWebViewClient()
        }
        // -1 is MATCH_PARENT for width and height, so the WebView fills webLayout, which onCreate
        // must bind before this runs.
        webLayout.addView(getWebView(), -1, -1)
    }

    /**
     * Overridable so subclasses can supply their own chrome client; the default only logs progress
     * and sets the header title.
     */
    open fun createWebChromeClient(): WebChromeClient {
        return ServiceWebChromeClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeButton = findViewById(R.id.closeBtn)
        rootLayout = findViewById(R.id.rootLayout)
        webLayout = findViewById(R.id.rootView)
        webTitle = findViewById(R.id.webTitle)
        stateLayout = findViewById(R.id.stateLayout)
        // Fills the @Autowired fields through ARouter's autowired service
        val autowiredService =
            ARouter.getInstance().build("/arouter/service/autowired").navigation() as AutowiredService?
        autowiredService?.autowire(this)
        // Runs after autowiring so url is already filled when the extras are processed.
        readIntentExtras()
        try {
            // Any Throwable from WebView setup is logged and toasted and then ends the activity,
            // which can leave webView uninitialized.
            initWebView()
        } catch (e: Throwable) {
            e.printStackTrace()
            printLog(Log.DEBUG, "onCreate: initView error $e")
            showToast("WebView初始化失败")
            finish()
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initWebView has assigned
     * webView.
     */
    fun getWebView() = webView

    /** Whether a fresh x-request-id is appended to the loaded URL (the needRequestId extra). */
    fun getAppendRequestId() = needRequestId

    // Logs through Timber under TAG when that tag is loggable at the given priority
    private fun printLog(priority: Int, content: String) {
        var loggable = false
        try {
            // isLoggable can throw for an invalid tag; any exception leaves loggable false, and
            // the message is dropped.
            loggable = Log.isLoggable(TAG, priority)
        } catch (e: Exception) {
        }
        if (loggable) {
            Timber.tag(TAG).log(priority, content)
        }
    }

    open inner class ServiceWebChromeClient: WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)

            printLog(Log.DEBUG, "onProgressChanged: ${view.url}, $newProgress")
        }

        /**
         * final stops subclass chrome clients from changing how the header is filled; a null or
         * empty title falls back to a fixed label.
         */
        final override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)

            printLog(Log.DEBUG, "onReceivedTitle: $title")
            if (title.isNullOrEmpty()) {
                webTitle.text = "妙笔"
            } else {
                webTitle.text = title
            }
        }
    }

    inner class ServiceWebViewClient : WebViewClient() {

        override fun onLoadResource(view: WebView, url: String) {
            if (url.endsWith(".js")){
                if (urlLoadState[view.url] != true) {
                }
            }
            super.onLoadResource(view, url)
            // Logged at VERBOSE for every resource, so it stays silent unless that level is
            // enabled for TAG.
            printLog(Log.VERBOSE, "onLoadResource: $url")
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            printLog(Log.DEBUG, "onPageFinished: $url")
        }
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            printLog(Log.DEBUG, "onPageStarted: $url")
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)

            // Always logged through LogUtil; $url here is the activity's autowired url field,
            // because this method has no url parameter.
            LogUtil.log(TAG, "onReceivedError: $url" +
                    " error?.errorCode${error ?.errorCode}")
        }

        override fun onReceivedHttpError(
            view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Reports the HTTP status code, with the same activity-level url as in
            // onReceivedError.
            printLog(Log.DEBUG, "onReceivedHttpError: $url" +
                    "  statusCode:${errorResponse?.statusCode}")
        }

        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
            // didCrash is false when the system killed the renderer to reclaim memory; both cases
            // finish the activity.
            if (!detail.didCrash()) {
                LogUtil.log("System killed the WebView rendering process to reclaim memory. Recreating...")
            }
            LogUtil.log("The WebView rendering process crashed!")
            finish()
            // Returning true tells WebView the app has handled the loss, so the app process is not
            // killed; this WebView can no longer be used.
            return true

        }

    }

    override fun onBackPressed() {
        // Back steps through the page history first and leaves the activity only when there is
        // nothing left to go back to.
        if (getWebView().canGoBack()) {
            getWebView().goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // getDeclaredField searches only the WebView's own class; a missing field or an
            // uninitialized webView throws into the catch below, so destruction still continues.
            val field: Field = getWebView().javaClass.getDeclaredField("mainThreadHandler")
            field.isAccessible = true
            val mainThreadHandler: Handler = field.get(getWebView()) as Handler
            mainThreadHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (::webView.isInitialized) {
            // Detached from its parent before being destroyed.
            webLayout.removeView(webView)
            webView.destroy()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
                return super.onKeyDown(keyCode, event)
    }

    /**
     * Empty final override: orientation requests from this class or any subclass are ignored.
     */
    final override fun setRequestedOrientation(requestedOrientation: Int) {
    }
}
