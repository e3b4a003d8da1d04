/*
 * Logs the Env, then stores its JSON under envKey in the settings preferences, suspending until
 * the edit completes.
 */
package app.user

import android.util.Log
import androidx.datastore.preferences.core.edit
import app.prefs2.settingPrefs
import app.ui.JsonHolder
import com.melvatra.common.manager.Env
import kotlinx.serialization.encodeToString
import timber.log.Timber

internal suspend fun EnvManager.saveEnvAsync(env: Env) {
    val content = "saveEnvAsync: $env"
    val loggable = try {
        Log.isLoggable("EnvManager", Log.DEBUG)
    } catch (e: Exception) {
        false
    }
    if (loggable) {
        Timber.tag("EnvManager").log(Log.DEBUG, content)
    }
    context.settingPrefs.edit {
        val value = try {
            JsonHolder.json.encodeToString(env)
        } catch (e: Exception) {
            loge("Json", e.stackTraceToString())
            null
        }
        // An encoding failure stores an empty string, which loadEnvSync treats as blank and
        // replaces with defaultEnv.
        it[envKey] = value ?: ""
    }
}
