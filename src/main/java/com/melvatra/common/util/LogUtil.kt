// The app's logger: one entry per level, sent through Timber under the given tag when that tag is
// loggable at the level.
package com.melvatra.common.util

import android.util.Log
import timber.log.Timber

object LogUtil {

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, msg: String? = null, exception: Throwable? = null) = log(Log.DEBUG, tag, msg, exception)

    @JvmStatic
    @JvmOverloads
    fun i(tag: String, msg: String? = null, exception: Throwable? = null) = log(Log.INFO, tag, msg, exception)

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, msg: String? = null, exception: Throwable? = null) = log(Log.WARN, tag, msg, exception)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: String? = null, exception: Throwable? = null) = log(Log.ERROR, tag, msg, exception)

    private fun log(priority: Int, tag: String, msg: String?, throwable: Throwable?) {
        // isLoggable rejects tags longer than 23 characters on older platforms.
        val loggable = try {
            Log.isLoggable(tag, priority)
        } catch (e: IllegalArgumentException) {
            false
        }
        if (loggable) {
            Timber.tag(tag).log(priority, throwable, msg)
        }
    }
}
