// Binds the version row of the settings screen after each login-state emission: the installed
// version name, the dot shown while a saved newer version waits, and the upgrade button.
package app.settings

import android.view.View
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Observer
import app.prefkeys.newVersionKey
import app.prefs2.getPreferenceFromContext
import app.ui.JsonHolder
import com.melvatra.common.bean.NewVersion
import com.melvatra.ireading.feature.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope

class SettingsRowViewObserver2(private val activity: SettingsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.binding
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        binding.versionText.text = info.versionName
        // saveNewVersion writes "" when encoding failed; that and a bad value count as no new version.
        val saved = activity.getPreferenceFromContext(newVersionKey)
        val newVersion = if (saved.isNullOrEmpty()) null else try {
            JsonHolder.json.decodeFromString(NewVersion.Companion.serializer(), saved)
        } catch (e: Exception) {
            null
        }
        val hasNewer = newVersion != null && newVersion.versionCode > PackageInfoCompat.getLongVersionCode(info)
        binding.dotView.visibility = if (hasNewer) View.VISIBLE else View.GONE
        binding.upgradeButton.setOnClickListener {
            activity.showLoadingFragment()
            val handler = VersionCheckHandler(activity)
            activity.viewModelLazy.value.fetchNewVersion().observe(activity, Observer { handler.invoke(it) })
        }
    }
}
