package app.result

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.jsbridge.JsBridgeEventHandler
import app.jsbridge.JsBridgeRegistry
import callbacks.ResultListener2
import codec.CodecInfo
import codec.CodecSelector
import com.melvatra.feature.course.home.CourseListActivity
import com.melvatra.feature.material.MaterialFragment
import com.melvatra.feature.material.TodayRecommendAdapter
import com.melvatra.feature.service.CustomerServiceActivity
import com.melvatra.ireading.feature.login.info.CropImageActivity
import com.melvatra.ireading.feature.login.info.HeadImageFragment
import com.melvatra.ireading.feature.search.CompositionRecommendAdapter
import com.melvatra.ireading.feature.search.SearchResultFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import content.ContentUpdate
import events.EventSink
import logging.Logger
import player.PlaybackSnapshot
import player.PlayerApi
import player.PlayerCore
import player.TrackFormat
import refresh.RefreshHandler
import sources.SourceTracker.StateListener
import tasks.TaskRunner
import util.ListenerRegistry

/**
 * Shared callback; [kind] selects which [target] it works on and what it does.
 */
class HostedRowCallback(private val kind: Int, private val target: Any) :
    ResultListener2, TaskRunner.Callback, ListenerRegistry.Event<Any>, CodecSelector.Scorer<CodecInfo>,
    com.google.android.exoplayer2.source.rtsp.b_2.a_2, StateListener, RefreshHandler,
    ActivityResultCallback<ActivityResult> {

    /**
     * Kind 10 needs a MaterialFragment, 11 a CustomerServiceActivity, 12 a HeadImageFragment; any
     * other kind a SearchResultFragment. A mismatched target throws ClassCastException.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            10 -> {
                val fragment = target as MaterialFragment
                // -1 is Activity.RESULT_OK; any other result leaves the list unchanged.
                if (result.resultCode == -1) {
                    // An OK result must carry this extra, because the cast throws on null.
                    val positions = result.data?.getSerializableExtra("favoritePositionMap") as HashMap<*, *>
                    for ((key, value) in positions) {
                        val adapter = fragment.binding.todayRecommendList.adapter as TodayRecommendAdapter
                        // Keys are list positions and values are the new favorite flags. Each
                        // position is redrawn on its own.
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
                    // Level 3 is Log.DEBUG. Any exception here counts as not loggable.
                    Log.isLoggable("CustomerServiceActivity", 3)
                } catch (e: Exception) {
                    false
                }
                if (loggable) {
                    for (tree in Logger.trees) {
                        // The tag is set on every tree before logging, so the line goes out under
                        // this tag.
                        tree.explicitTag.set("CustomerServiceActivity")
                    }
                    Logger.forest.log(3, message)
                }
                // A pending bridge request takes the result first; otherwise it belongs to the file chooser.
                val handler: JsBridgeEventHandler? = activity.jsBridgeRegistry.handlersById.remove(1002)
                var handled = false
                if (handler != null) {
                    handler.onActivityResult(1002, result.resultCode, result.data)
                    handled = true
                }
                if (!handled) {
                    // On cancel the pending chooser is answered with null and cleared, so it is
                    // answered only once.
                    if (result.resultCode != -1) {
                        val callback = activity.filePathCallback
                        if (callback != null) {
                            callback.onReceiveValue(null)
                            activity.filePathCallback = null
                        }
                    } else if (activity.filePathCallback != null) {
                        activity.handleFileChooserResult(result.data)
                    }
                }
            }
            12 -> {
                val fragment = target as HeadImageFragment
                if (result.resultCode == -1) {
                    val uri = result.data?.data
                    if (uri != null) {
                        // The picked image goes to cropping, and its result comes back through
                        // cropLauncher.
                        CropImageActivity.launch(fragment.requireContext(), uri, fragment.cropLauncher)
                    }
                }
            }
            else -> {
                // Same as kind 10, but for the search result list.
                val fragment = target as SearchResultFragment
                if (result.resultCode == -1) {
                    val positions = result.data?.getSerializableExtra("favoritePositionMap") as HashMap<*, *>
                    for ((key, value) in positions) {
                        val adapter = fragment.binding.recommendList.adapter as CompositionRecommendAdapter
                        val position = key as Int
                        fragment.materialList[position].isFavorite = value as Boolean
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Kinds 2 to 4 forward target data to a PlayerApi.Observer. Any other kind only casts the
     * listener to EventSink.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            2 -> {
                val snapshot = target as PlaybackSnapshot
                (listener as PlayerApi.Observer).onActiveStateChanged(snapshot.stateCode, snapshot.active)
            }
            3 -> {
                val player = target as PlayerCore
                (listener as PlayerApi.Observer).onLatestState(player.latestState)
            }
            4 -> {
                val update = target as ContentUpdate
                (listener as PlayerApi.Observer).onContentUpdate(update)
            }
            else -> {
                listener as EventSink
            }
        }
    }

    // 1 if the codec supports the format, 0 if not, -1 if the query failed.
    override fun score(codecInfo: CodecInfo): Int {
        // The target must be a TrackFormat for every call.
        val format = target as TrackFormat
        return try {
            if (codecInfo.supports(format)) 1 else 0
        } catch (e: CodecSelector.QueryException) {
            -1
        }
    }

    override fun onRefresh(layout: SmartRefreshLayout) {
        val activity = target as CourseListActivity
        activity.refreshLayout.performHapticFeedback(6)
        // loadingMore is reset before loadCourses runs, so the reload sees a refresh rather than a
        // page load.
        activity.loadingMore = false
        activity.loadCourses()
    }
}
