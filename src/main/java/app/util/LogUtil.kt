// The app's logger under the name app.util.LogUtil; it logs through com.melvatra.common.util.LogUtil.
package app.util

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
}
