package app.user

import android.util.Log
import timber.log.Timber

// Error log of the session code: written when the tag is loggable at ERROR.
internal fun loge(tag: String, msg: String) {
    val loggable = try {
        Log.isLoggable(tag, Log.ERROR)
    } catch (e: Exception) {
        false
    }
    if (loggable) {
        Timber.tag(tag).e(msg)
    }
}
