/*
 * Reads the stored Env JSON once from the settings preferences and decodes it, falling back to
 * defaultEnv when it is absent or cannot be decoded. It then logs the decoded value at debug
 * level.
 */
package app.user

import android.util.Log
import app.prefs2.settingPrefs
import app.ui.JsonHolder
import com.melvatra.common.manager.Env
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import timber.log.Timber

internal suspend fun EnvManager.loadEnvSync() {
    val value = context.settingPrefs.data.first()[envKey]

    // A missing or blank value is not decoded
    val env = if (value.isNullOrBlank()) {
        null
    } else {
        try {
            JsonHolder.json.decodeFromString<Env>(value)
        } catch (e: Exception) {
            loge("Json", e.stackTraceToString())
            null
        }
    }

    setEnv(env ?: defaultEnv)
    // This is the decoded value, so the log shows null whenever defaultEnv was used.
    val content = "loadEnvSync: $env"
    // Any exception from Log.isLoggable counts as not loggable, so the check never stops loading.
    val loggable = try {
        Log.isLoggable("EnvManager", Log.DEBUG)
    } catch (e: Exception) {
        false
    }
    if (loggable) {
        Timber.tag("EnvManager").log(Log.DEBUG, content)
    }
}
