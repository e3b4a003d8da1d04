/*
 * Drives account removal from the remove-account screen: it shows loading, waits for the view
 * model's single result, then either shows the error as a toast or logs out and swaps in the
 * account-removed screen.
 */
package app.settings

import androidx.fragment.app.commit
import androidx.lifecycle.asFlow
import app.ui.UiUtils
import app.user.UserManager2
import com.gaotu.feihua.xiyue.R
import com.melvatra.ireading.feature.settings.AccountRemovedFragment
import com.melvatra.ireading.feature.settings.RemoveAccountFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.flow.first
import viewmodel.ApiResult

suspend fun removeAccountAction(fragment: RemoveAccountFragment) {
    fragment.showLoading()
    val viewModel = fragment.viewModel
    // Only the first value from the LiveData is taken, so the call suspends until the request
    // emits once.
    val result = viewModel.removeAccount().asFlow().first()
    fragment.hideLoading()
    if (result is ApiResult.Error) {
        fragment.context?.let {
            UiUtils.showToast(it, result.message)
        }
        // Errors leave the user logged in on this screen.
        return
    }
    if (result is ApiResult.Success) {
        UserManager2.getInstance().logout()
        val accountRemovedFragment = AccountRemovedFragment()
        fragment.childFragmentManager.commit {
            setReorderingAllowed(true)
            setCustomAnimations(
                R.anim.slide_in_from_right, R.anim.slide_out_to_right,
                R.anim.slide_in_from_right, R.anim.slide_out_to_right
            )
            replace(R.id.fragmentContainer, accountRemovedFragment)
            VdsAgent.onFragmentTransactionReplace(this, R.id.fragmentContainer, accountRemovedFragment, this)
            // Adding to the back stack lets back navigation undo the replace.
            addToBackStack(null)
        }
    }
}
