/*
 * Reports that the guide video has finished, through the view model. A failure is logged as a
 * warning; a success is logged at debug level only when the tag is loggable.
 */
package app.composition.guide

import android.util.Log
import logging.LogUtil
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment
import timber.log.Timber

// 上报视频播放完成
suspend fun CompositionGuideFragment.reportVideoComplete() {
    val result = viewModel.value.reportGuideVideoComplete()
    result.exceptionOrNull()?.let { e ->
        LogUtil.w("CompositionGuideFragment", "guide, report video complete failed: $e")
    }
    if (result.isSuccess) {
        // Any exception from isLoggable counts as not loggable, so the check cannot break the
        // report.
        val loggable = try {
            Log.isLoggable("CompositionGuideFragment", Log.DEBUG)
        } catch (e: Exception) {
            false
        }
        if (loggable) {
            Timber.tag("CompositionGuideFragment").log(Log.DEBUG, "guide, report video complete success")
        }
    }
}
