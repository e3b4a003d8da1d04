/*
 * Restores the stored token and user into UserManager2. Assigning user and calling setToken also
 * writes each value back to the data store.
 */
package app.user

import android.util.Log
import timber.log.Timber

internal suspend fun UserManager2.loadUserPreferences() {
    val (token, user) = loadStoredSession()
    this.user = user
    setToken(token)
    val content = "loadUserPreferences: <redacted>, $user"
    val loggable = try {
        Log.isLoggable("UserManager", Log.DEBUG)
    } catch (e: Exception) {
        false
    }
    if (loggable) {
        Timber.tag("UserManager").log(Log.DEBUG, content)
    }
}
