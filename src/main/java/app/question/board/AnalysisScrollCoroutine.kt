/*
 * Suspends in ViewUtils.awaitLayout on the analysis container, then smoothly scrolls the board's
 * scroll view vertically to the _50sdp dimension, truncated to whole pixels.
 */
package app.question.board

import com.gaotu.feihua.xiyue.R
import com.melvatra.feature.question.NormalQuestionBoardFragment
import views.ViewUtils

class AnalysisScrollCoroutine(
    private val fragment: NormalQuestionBoardFragment
) {
    suspend operator fun invoke() {
        ViewUtils.awaitLayout(fragment.binding.analysisContainer)
        fragment.binding.scrollView.smoothScrollTo(0, fragment.resources.getDimension(R.dimen._50sdp).toInt())
    }
}
