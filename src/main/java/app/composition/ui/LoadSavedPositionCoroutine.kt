/*
 * Restores the finished-composition pager to a saved page. It reads a JSON map from template id to
 * page index out of the settings DataStore, waiting for the first emission. It then stores the map
 * in the fragment's `positions` and moves the pager when the current template has an entry.
 */
package app.composition.ui

import logging.LogUtil
import app.settings.SettingKeys
import app.study.StudyPhase2
import app.prefs2.settingPrefs
import app.ui.JsonHolder
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString

/**
 * Q: 这个命名空间下的方法是干嘛的？
 * A: 这个是方法扩展
 */
internal suspend fun FinishedCompositionFragment.loadSavedPosition() {
    var jsonString: String? = null
    // Without a context, `jsonString` stays null and `positions` ends up as an empty map.
    context?.let {
        jsonString = it.settingPrefs.data.first()
            .get(SettingKeys.COMPOSITION_POSITIONS)
    }
    var savedPositions: HashMap<String, Int>? = null
    if (!jsonString.isNullOrBlank()) {
        // Malformed JSON is logged and treated as no saved positions.
        try {
            savedPositions =
                JsonHolder.json.decodeFromString<HashMap<String, Int>>(jsonString.orEmpty())
        } catch (ex: Exception) {
            LogUtil.e("Json", ex.stackTraceToString())
        }
    }
    positions = savedPositions ?: hashMapOf()

    if (positions.isNotEmpty()) {

        if (positions.containsKey(templateList.id)) {
            // The saved index is used only when `repository` is the same instance as
            // `StudyPhase2.FINISHED`. Any other repository goes to page 0.
            val position = if (repository === StudyPhase2.FINISHED) {
                positions[templateList.id]
            } else {
                0
            }

            // Passing false jumps to the page without a scroll animation.
            binding.viewPager.setCurrentItem(position ?: 0, false)
        }
    }
}
