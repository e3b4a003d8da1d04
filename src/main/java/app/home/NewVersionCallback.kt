package app.home

import com.melvatra.ireading.feature.home.HomeActivity

/** The upgrade prompt was closed without upgrading: the home popups may show now. */
class NewVersionCallback(private val activity: HomeActivity) : (Boolean) -> Unit {
    override fun invoke(closed: Boolean) {
        if (closed) {
            HomeActivity.showAutoPopup(activity)
        }
    }
}
