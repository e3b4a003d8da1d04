// The app's logger under the name app.util.LogUtil; it logs through com.melvatra.common.util.LogUtil.
package app.util

import com.melvatra.common.widget.initStateViews
import com.melvatra.common.widget.setOnRetryListener

object LogUtil {

    /** Logs an error under [tag] when the tag is loggable at ERROR. */
    @JvmStatic
    @JvmOverloads
    fun logError(tag: String, msg: String? = null, throwable: Throwable? = null) =
        com.melvatra.common.util.LogUtil.e(tag, msg, throwable)

    /** The one timer of the carrier sign-in timeouts, created on first use. */
    @JvmField
    var timer: java.util.Timer? = null

    /** Logs the calling method at VERBOSE when the "LogUtil" tag is loggable at that level. */
    @JvmStatic
    fun trace() {
        if (android.util.Log.isLoggable("LogUtil", android.util.Log.VERBOSE)) {
            val caller = Throwable().stackTrace.getOrNull(1)
            android.util.Log.v("LogUtil", caller?.toString() ?: "trace")
        }
    }

    /** Default-argument form: bit 4 in [mask] means no throwable was passed. */
    @JvmStatic
    fun logError(tag: String, msg: String?, throwable: Throwable?, mask: Int) =
        logError(tag, msg, if ((mask and 4) != 0) null else throwable)

    /** Logs an info line under [tag] when the tag is loggable at INFO. */
    @JvmStatic
    fun logInfo(tag: String, msg: String?) = com.melvatra.common.util.LogUtil.i(tag, msg)

    /** Logs a warning under [tag]; the [mask] form has no throwable. */
    @JvmStatic
    @JvmOverloads
    fun logWarning(tag: String, msg: String?, throwable: Throwable? = null) =
        com.melvatra.common.util.LogUtil.w(tag, msg, throwable)

    @JvmStatic
    fun logWarning(tag: String, msg: String?, mask: Int) = logWarning(tag, msg)

    /** Installs the default loading, error and empty views (bit 1 in [mask]: no minimum height). */
    @JvmStatic
    fun setViewAlpha(stateView: com.kennyc.view.MultiStateView, minHeight: Float, mask: Int) =
        stateView.initStateViews(if ((mask and 1) != 0) 0f else minHeight)

    @JvmStatic
    fun setOnRetryListener(stateView: com.kennyc.view.MultiStateView, listener: android.view.View.OnClickListener) =
        stateView.setOnRetryListener(listener)
}
