package upgrade

import androidx.lifecycle.Observer
import com.melvatra.common.bean.NewVersion
import com.melvatra.ireading.feature.home.upgrade.NewVersionFragment
import viewmodel.ApiResult

/** Shows the upgrade dialog when the version check finds a new version (a null result means up to date). */
class NewVersionObserver(private val fragment: NewVersionFragment) : Observer<ApiResult<Any?>> {
    override fun onChanged(value: ApiResult<Any?>) {
        if (value is ApiResult.Success) {
            val newVersion = value.data as? NewVersion ?: return
            if (fragment.dialog == null) {
                fragment.showNewVersionDialog(newVersion)
            }
        }
    }
}
