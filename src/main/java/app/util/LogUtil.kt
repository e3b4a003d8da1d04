// The app's logger under the name app.util.LogUtil; it logs through com.melvatra.common.util.LogUtil.
package app.util

object LogUtil {

    /** Logs an error under [tag] when the tag is loggable at ERROR. */
    @JvmStatic
    @JvmOverloads
    fun logError(tag: String, msg: String? = null, throwable: Throwable? = null) =
        com.melvatra.common.util.LogUtil.e(tag, msg, throwable)
}
