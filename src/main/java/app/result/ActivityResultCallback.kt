/*
 * Routes an ActivityResult to one of several screens, chosen by kind. Kind 10 and the fallback
 * update favorite flags in a material list and refresh the changed rows. Kind 11 passes the result
 * to a customer-service screen's pending bridge handler or its file chooser. Kind 12 sends a
 * picked image on to cropping. Each branch casts target to its own screen type, so kind and target
 * must match when the callback is built.
 */
package app.result

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.jsbridge.JsBridgeEventHandler
import app.jsbridge.JsBridgeRegistry
import com.melvatra.feature.material.MaterialFragment
import com.melvatra.feature.material.TodayRecommendAdapter
import com.melvatra.feature.service.CustomerServiceActivity
import com.melvatra.ireading.feature.login.info.CropImageActivity
import com.melvatra.ireading.feature.login.info.HeadImageFragment
import app.search.ui.MaterialAdapter
import com.melvatra.ireading.feature.search.SearchResultFragment
import timber.log.Timber

/**
 * Shared callback; [kind] selects which [target] it works on and what it does.
 */
class HostedRowCallback(private val kind: Int, private val target: Any) :
    ActivityResultCallback<ActivityResult> {

    /**
     * A resultCode of -1 is Activity.RESULT_OK. Each branch acts on a successful result, and only
     * kind 11 also handles other codes.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            10 -> {
                val fragment = target as MaterialFragment
                if (result.resultCode == -1) {
                    // The extra maps list positions (Int keys) to favorite flags (Boolean values).
                    // For example, {3=true} sets materialList[3].isFavorite and refreshes only row
                    // 3.
                    val positions = result.data?.getSerializableExtra("favoritePositionMap") as HashMap<*, *>
                    for ((key, value) in positions) {
                        val adapter = fragment.binding.todayRecommendList.adapter as TodayRecommendAdapter
                        val position = key as Int
                        fragment.materialList[position].isFavorite = value as Boolean
                        adapter.notifyItemChanged(position)
                    }
                }
            }
            11 -> {
                val activity = target as CustomerServiceActivity
                val message = "onActivityResult: requestCode=1002, resultCode=${result.resultCode}, data is null=false"
                val loggable = try {
                    Log.isLoggable("CustomerServiceActivity", 3)
                } catch (e: Exception) {
                    false
                }
                if (loggable) {
                    for (tree in Timber.forest()) {
                        Timber.tag("CustomerServiceActivity")
                    }
                    Timber.log(3, message)
                }
                // A pending bridge request takes the result first; otherwise it belongs to the file chooser.
                val handler: JsBridgeEventHandler? = activity.jsBridgeRegistry.handlersById.remove(1002)
                // handled records whether a bridge handler took the result. Removing the entry for
                // 1002 means that handler runs at most once.
                var handled = false
                if (handler != null) {
                    handler.onActivityResult(1002, result.resultCode, result.data)
                    handled = true
                }
                if (!handled) {
                    // For a cancelled or failed pick, the waiting chooser gets null. The callback
                    // is then cleared so a later result cannot reach it.
                    if (result.resultCode != -1) {
                        val callback = activity.filePathCallback
                        if (callback != null) {
                            callback.onReceiveValue(null)
                            activity.filePathCallback = null
                        }
                    } else if (activity.filePathCallback != null) {
                        // A successful result is parsed only when a chooser callback is still
                        // waiting for it.
                        activity.handleFileChooserResult(result.data)
                    }
                }
            }
            12 -> {
                val fragment = target as HeadImageFragment
                if (result.resultCode == -1) {
                    val uri = result.data?.data
                    if (uri != null) {
                        // The picked image Uri goes to the crop screen. Its result comes back
                        // through the fragment's cropLauncher.
                        CropImageActivity.launch(fragment.requireContext(), uri, fragment.cropLauncher)
                    }
                }
            }
            else -> {
                // Any kind other than 10, 11 and 12 is treated as the search-result screen. This
                // branch mirrors kind 10, using that screen's list and adapter.
                val fragment = target as SearchResultFragment
                if (result.resultCode == -1) {
                    val positions = result.data?.getSerializableExtra("favoritePositionMap") as HashMap<*, *>
                    for ((key, value) in positions) {
                        val adapter = fragment.binding.compositeRecommend.adapter as MaterialAdapter
                        val position = key as Int
                        fragment.materialList[position].isFavorite = value as Boolean
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }
}
