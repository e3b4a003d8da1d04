/*
 * Runs the in-app upgrade flow. On creation it calls checkForUpdate on the IO dispatcher and
 * registers a network listener. When connectivity returns and no dialog is showing, that listener
 * re-fetches version info through the activity-scoped HomeViewModel and passes the result to
 * NewVersionObserver. showNewVersionDialog's confirm action starts an APK download through
 * DownloadManager; its cancel action stops that download. The dialog and updateManager fields are
 * shared between these paths and are released in onDestroy.
 */
package com.melvatra.ireading.feature.home.upgrade

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.NewVersion
import com.melvatra.common.util.NetworkInfo
import app.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogUtil
import upgrade.NewVersionObserver
import upgrade.UpdateDownloadListener
import upgrade.checkForUpdate

class NewVersionFragment(private val closeNewVersion: (Boolean) -> Unit, private val cancelable: Boolean) :
    BaseFragment(0) {

    /**
     * Set by showNewVersionDialog and cleared on cancel; while it is non-null, regained
     * connectivity triggers no re-fetch.
     */
    var dialog: NewVersionDialog? = null
    private val viewModel by activityViewModels<HomeViewModel>()
    private var updateManager: DownloadManager? = null

    private val networkInfo by lazy {
        NetworkInfo.getInstance(requireContext())
    }
    private val networkInfoListener = object : NetworkInfo.Listener {
        // Holds the previous status type so only a change into type 2 counts, e.g. types 1, 2, 2
        // trigger one fetch.
        private var lastType = 1
        override fun networkStatusChange(network: NetworkInfo.Status) {
            LogUtil.d("NewVersionFragment", "networkStatusChange: $network")
            // type 2 means the device is online again
            val previousType = lastType
            lastType = network.type
            if (network.type == 2 && previousType != network.type) {
                LogUtil.d("NewVersionFragment", "networkStatusChange to online")
                if (dialog == null) {
                    // Waits until the fragment is at least CREATED before observing the LiveData.
                    lifecycleScope.launchWhenCreated {
                        viewModel.fetchNewVersion().observe(
                            this@NewVersionFragment,
                            NewVersionObserver(this@NewVersionFragment),
                        )
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // If the fragment is already detached, context is null and the check is skipped.
            context?.let { ctx ->
                withContext(Dispatchers.IO) { checkForUpdate(ctx) }
            }
        }
        // Paired with removeListener in onDestroy.
        networkInfo.addListener(networkInfoListener)
    }

    fun showNewVersionDialog(newVersion: NewVersion) {
        val title = newVersion.title
        val description = newVersion.description
        val isForced = newVersion.forceUpgrade
        dialog = NewVersionDialog(title, description, {
            dialog?.updateProgress(0)
            startDownload(activity, newVersion)
        }, { dialogFragment ->
            updateManager?.cancel()
            dialog = null
            // A forced upgrade offers no way to continue, so cancelling finishes the host
            // activity.
            if (newVersion.forceUpgrade) {
                activity?.finish()
            } else {
                dialogFragment.dismiss()
                closeNewVersion(true)
            }
        }, isForced)
        dialog?.show(parentFragmentManager, "newVersionDialog")
    }


    override fun onDestroy() {
        updateManager?.release()
        networkInfo.removeListener(networkInfoListener)
        super.onDestroy()
    }

    fun startDownload(activity: Activity?, versionBean: NewVersion) {
        // Reassigned on each download start, so cancel and onDestroy act on the latest manager.
        updateManager = DownloadManager.getInstance(activity)
        val configuration = UpdateConfiguration()
        configuration.setEnableLog(false)
        configuration.setShowBgdToast(false)
        configuration.setShowNotification(false)
        configuration.setOnDownloadListener(
            UpdateDownloadListener(this, versionBean)
        )
        // The non-null assertion holds because updateManager was assigned just above.
        updateManager!!.apply {
            setApkUrl(versionBean.apkUrl)
            setApkName("xiyue.apk")
            setApkMD5(versionBean.apkMd5)
            setSmallIcon(R.mipmap.ic_launcher)
            setConfiguration(configuration)
        }.download()
    }

    companion object {
    }
}
