package app.mine

import android.content.Intent
import android.view.View
import com.melvatra.ireading.feature.settings.SettingsActivity

/** Mine tab, settings icon: opens the settings screen. */
object SettingClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        view.context.startActivity(Intent(view.context, SettingsActivity::class.java))
    }
}
