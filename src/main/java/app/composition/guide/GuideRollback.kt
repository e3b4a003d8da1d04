/*
 * Asks the view model to roll the guide back, then moves the guide video to the returned question
 * node. If that node is a different question from the given one, it is shown as answered by the
 * user; if it is the same question, the video restarts with only that question set.
 */
package app.composition.guide

import app.ui.UiUtils
import app.video.VQuestion
import com.melvatra.common.bean.composition.CourseStudyPhase
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment

// 重播引导视频
suspend fun CompositionGuideFragment.rollback(
    questionItem: VQuestion
) {
    val result = viewModel.value.rollback()
    result.exceptionOrNull()?.let { error ->
        context?.let { UiUtils.showToast(it, error.message) }
    }
    // A success whose phase has no guide video or no question node stops here without changing
    // anything.
    result.onSuccess { interaction: CourseStudyPhase ->
        val video = interaction.guideVideo ?: return@onSuccess
        val guideInterval = video.questionNode ?: return@onSuccess
        val question = CompositionGuideFragment.toQuestionItem(guideInterval)
        videoWithQuestionFragment?.videoPlayerFragment?.setSeekEnabled(true)
        // The seek happens only when the dot time is before the video duration; with no video
        // fragment the duration is 0, so no seek happens.
        if (question.question.dotTime < (videoWithQuestionFragment?.videoDuration ?: 0)) {
            videoWithQuestionFragment?.seekVideoTo(question.question.dotTime)
        }
        childFragmentManager.popBackStack()
        if (questionItem.question.questionId != question.question.questionId) {
            showQuestion(question, answerByUser = true)
        } else {
            val fragment = videoWithQuestionFragment ?: return@onSuccess
            // The same question is replayed by rewinding to 0, stopping, and making it the only
            // entry in questionItems.
            fragment.seekVideoTo(0)
            fragment.stopVideo()
            questionItems = arrayListOf(question)
            fragment.setQuestions(questionItems) {
                showQuestionIfPending(question = it)
            }
        }
    }
}
