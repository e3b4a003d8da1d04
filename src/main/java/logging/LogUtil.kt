// The app's log helper: writes through Timber when the tag is loggable at that level.
package logging

import android.util.Log
import timber.log.Timber

object LogUtil {

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: String? = null, throwable: Throwable? = null) {
        log(Log.ERROR, tag, msg, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, msg: String? = null, throwable: Throwable? = null) {
        log(Log.WARN, tag, msg, throwable)
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        log(Log.DEBUG, tag, msg, null)
    }

    /** Same as d, under the name the video question screen uses. */
    @JvmStatic
    fun debug(tag: String, msg: String?) {
        log(Log.DEBUG, tag, msg, null)
    }

    @JvmStatic
    fun info(tag: String, msg: String?) {
        log(Log.INFO, tag, msg, null)
    }

    @JvmStatic
    fun error(tag: String, msg: String?) {
        log(Log.ERROR, tag, msg, null)
    }

    /** Default-argument form of e: bit 4 in [mask] means no throwable was passed. */
    @JvmStatic
    fun log(tag: String, msg: String?, throwable: Throwable?, mask: Int) {
        log(Log.ERROR, tag, msg, if ((mask and 4) != 0) null else throwable)
    }

    private fun log(priority: Int, tag: String, msg: String?, throwable: Throwable?) {
        // Log.isLoggable throws for over-long tags on older Android; that counts as not loggable.
        val loggable = try {
            Log.isLoggable(tag, priority)
        } catch (e: Exception) {
            false
        }
        if (loggable) {
            Timber.tag(tag).log(priority, throwable, msg)
        }
    }
}
