package o7

import android.util.Log
import timber.log.Timber

/** Debug log under tag, written only while that tag is loggable at DEBUG. */
fun log(tag: String, msg: String) {
    val loggable = try {
        Log.isLoggable(tag, Log.DEBUG)
    } catch (e: Exception) {
        false
    }
    if (loggable) {
        Timber.tag(tag).log(Log.DEBUG, msg)
    }
}
