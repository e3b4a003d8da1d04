/*
 * Reads the cached module list JSON from settings preferences and decodes it. It then shows or
 * hides the mine screen's VIP layout by the enabled flag of the module named vip.
 */
package app.mine

import androidx.core.view.isVisible
import app.log.LogUtil
import app.prefkeys.moduleListKey
import app.prefs2.settingPrefs
import app.ui.JsonHolder
import com.melvatra.common.bean.Module
import com.melvatra.ireading.feature.home.mine.MineFragment
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString

class VipEntranceLoader(
    private val fragment: MineFragment
) {
    suspend fun load() {
        // A detached fragment has no context, so loading stops here.
        val context = fragment.context ?: return

        val prefs = context.settingPrefs.data.first()
        val vipJson = prefs[moduleListKey]

        val vipConfig = if (vipJson.isNullOrBlank()) {
            null
        } else {
            try {
                JsonHolder.json.decodeFromString<List<Module>>(vipJson)
            } catch (e: Exception) {
                LogUtil.e("Json", e.stackTraceToString())
                null
            }
        }
        // Missing, blank or unparseable JSON, or no vip module, returns early and leaves the
        // layout's current visibility as it is.
        val vip = vipConfig?.firstOrNull { it.moduleName == "vip" }
            ?: return

        fragment.getBinding().vipLayout.isVisible = vip.enabled
    }
}
