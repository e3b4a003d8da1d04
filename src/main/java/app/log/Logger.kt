package app.log

import android.util.Log
import timber.log.Timber

/** Tagged log lines of the pay screens, written through Timber when the tag is loggable. */
object Logger {
    @JvmStatic
    fun info(tag: String, msg: String) {
        if (Log.isLoggable(tag, Log.INFO)) Timber.tag(tag).i(msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        if (Log.isLoggable(tag, Log.DEBUG)) Timber.tag(tag).d(msg)
    }

    @JvmStatic
    fun warn(tag: String, msg: String) {
        if (Log.isLoggable(tag, Log.WARN)) Timber.tag(tag).w(msg)
    }
}
