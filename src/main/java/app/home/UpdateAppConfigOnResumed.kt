/*
 * Refreshes the stored module list. It suspends until the activity is resumed, fetches the app
 * config through the activity's homeViewModel, and logs the config only when debug logging is
 * enabled. It then writes the config's module list as JSON into the settings DataStore. If the
 * fetch fails, the error is logged and the preferences are left untouched.
 */
package app.home

import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.whenResumed
import com.melvatra.common.bean.Module
import com.melvatra.ireading.feature.home.HomeActivity
import app.ui.JsonHolder
import kotlinx.serialization.encodeToString
import app.log.LogUtil
import app.prefkeys.moduleListKey
import app.prefs2.settingPrefs
import timber.log.Timber

class UpdateAppConfigOnResumed(
    private val activity: HomeActivity,
) {

    suspend operator fun invoke() {
        activity.whenResumed {
            // 调接口请求 AppConfig 再写入本地
            val configResult = activity.homeViewModel.fetchAppConfig()
            configResult.onFailure {
                LogUtil.e("HomeActivity", "fetchAppConfig failed: $it")
            }
            // Returning early on failure means the getOrThrow on the next line cannot throw.
            configResult.getOrNull() ?: return@whenResumed
            val config = configResult.getOrThrow()
            val content = "update app config: $config"
            // 仅在 DEBUG 级别可输出时打印
            val loggable = try {
                Log.isLoggable("HomeActivity", Log.DEBUG)
            } catch (e: Exception) {
                false
            }
            if (loggable) {
                Timber.tag("HomeActivity").log(Log.DEBUG, content)
            }
            activity.settingPrefs.edit {
                // 模块列表序列化为 JSON，失败时写入空字符串
                val encoded = try {
                    JsonHolder.json.encodeToString<List<Module>>(config.moduleConfigList)
                } catch (e: Exception) {
                    LogUtil.e("Json", e.stackTraceToString())
                    null
                }
                // If encoding fails, any earlier list is overwritten with an empty string rather
                // than kept.
                it[moduleListKey] = encoded ?: ""
            }
        }
    }
}
