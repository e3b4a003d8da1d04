package app.log

import android.util.Log
import timber.log.Timber

/**
 * The app's log helper: each call writes to Timber under the tag when the tag is loggable at that
 * level.
 */
object LogUtil {
    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: String? = null, throwable: Throwable? = null) {
        if (loggable(tag, Log.ERROR)) {
            Timber.tag(tag).e(throwable, msg)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, msg: String? = null, throwable: Throwable? = null) {
        e(tag, msg, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, msg: String? = null, throwable: Throwable? = null) {
        if (loggable(tag, Log.WARN)) {
            Timber.tag(tag).w(throwable, msg)
        }
    }

    /** Default-argument form of error: bit 4 in [mask] means no throwable was passed. */
    @JvmStatic
    fun error(tag: String, msg: String?, throwable: Throwable?, mask: Int) {
        e(tag, msg, if ((mask and 4) != 0) null else throwable)
    }

    /** Info-level line under [tag]. */
    @JvmStatic
    fun log(tag: String, msg: String) {
        if (loggable(tag, Log.INFO)) {
            Timber.tag(tag).i(msg)
        }
    }

    /** Info-level line without a tag of its own. */
    @JvmStatic
    fun log(msg: String) {
        Timber.i(msg)
    }

    private fun loggable(tag: String, level: Int): Boolean = try {
        Log.isLoggable(tag, level)
    } catch (e: Exception) {
        false
    }
}
