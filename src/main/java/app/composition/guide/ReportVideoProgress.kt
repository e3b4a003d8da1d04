/*
 * Sends the current guide-video position in seconds as study status 10. A success writes a debug
 * line when the tag is loggable, and a failure writes a warning with the error.
 */
package app.composition.guide

import android.util.Log
import logging.LogUtil
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment
import timber.log.Timber

// 上报当前视频进度
suspend fun CompositionGuideFragment.reportVideoProgress(second: Int) {
    // 10 为引导阶段 (GUIDE) 的学习状态
    val result = viewModel.value.updateStudyStatus(10, second)
    if (result.isSuccess) {
        val content = "report guide video progress $second success"
        val loggable = try {
            Log.isLoggable("CompositionGuideFragment", Log.DEBUG)
        } catch (e: Exception) {
            false
        }
        if (loggable) {
            Timber.tag("CompositionGuideFragment").log(Log.DEBUG, content)
        }
    }
    // Failure is read from the same Result, so only one of the two log branches runs.
    result.exceptionOrNull()?.let { e ->
        LogUtil.w("CompositionGuideFragment", "report guide video progress $second failed: $e")
    }
}
