// Kotlin names the guide helpers use on CompositionGuideFragment.
package app.composition.guide

import app.video.VQuestion
import com.melvatra.feature.video.question.VideoWithQuestionFragment
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment

/** The guide's video-with-question child, or null before it is added. */
val CompositionGuideFragment.videoWithQuestionFragment: VideoWithQuestionFragment?
    get() = videoPlayerFragment

/** Shows the question board, animated; a question the user went back to slides in from the left. */
fun CompositionGuideFragment.showQuestion(question: VQuestion, answerByUser: Boolean) {
    CompositionGuideFragment.`showQuestion$default`(this, question, answerByUser, 4)
}

/** Shows the question unless it is a position-2 question (those are shown by the guide itself). */
fun CompositionGuideFragment.showQuestionIfPending(question: VQuestion) {
    CompositionGuideFragment.showQuestionIfNeeded(question, this)
}
