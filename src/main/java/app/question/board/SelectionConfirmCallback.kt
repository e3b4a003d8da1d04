/*
 * Handles each result of confirming a chosen selection on the question board. A failure shows a
 * toast, logs at debug level and re-enables the selection views so the user can pick again. A
 * success either reveals the next button, or moves straight to the next question when results are
 * not shown. When the button is revealed and there is analysis text and a correct selection, it
 * also adds an analysis panel and scrolls it into view.
 */
package app.question.board

import android.util.Log
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.composition.Selection
import com.melvatra.feature.question.AnalysisFragment
import com.melvatra.feature.question.NormalQuestionBoardFragment
import com.melvatra.feature.question.SelectionContainerFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import app.pay.util.PayUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.ui.UiUtils
import timber.log.Timber

class SelectionConfirmCallback(
    private val fragment: NormalQuestionBoardFragment,
    private val selection: Selection
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        // Only one of this block and onSuccess runs for a given result.
        result.exceptionOrNull()?.let { throwable ->
            fragment.context?.let { UiUtils.showToast(it, PayUtils.errorMessage(throwable)) }
            debugLog(
                NormalQuestionBoardFragment.TAG,
                "onConfirmSelection failed: $throwable, message: ${PayUtils.errorMessage(throwable)}"
            )
            (fragment.childFragmentManager.findFragmentByTag("fragment_selection_container")
                as? SelectionContainerFragment)?.run {
                // Re-enables each text choice and the graphic adapter; nothing is re-enabled when
                // no container fragment is found under its tag.
                getBinding().textSelectionFlexbox.children.forEach {
                    it.isEnabled = true
                }
                (getBinding().graphicSelectionRecycler.adapter as? SelectionAdapter)?.enabled = true
            }
        }
        result.onSuccess {
            if (fragment._question.showSelectionResult) {
                debugLog(
                    NormalQuestionBoardFragment.TAG,
                    "onConfirmSelection success, showNextBtnAndAnalysis"
                )
                // 直接显示下一题btn
                val nextLayout = fragment.binding.nextLayout
                nextLayout.isVisible = true
                VdsAgent.onSetViewVisibility(nextLayout, View.VISIBLE)
                if (fragment._question.question.analysis.isNotBlank()) {
                    val rightSelection = fragment._question.selections.firstOrNull {
                        it.isCorrect
                    }
                    // Without a correct selection no analysis is shown even when the text exists,
                    // but the next button stays visible.
                    rightSelection?.let {
                        // 显示解析
                        val analysisContainer = fragment.binding.analysisContainer
                        // The container takes the content layout's height as measured at this
                        // moment.
                        analysisContainer.layoutParams =
                            analysisContainer.layoutParams.apply {
                                height = fragment.binding.contentLayout.height
                            }
                        val analysisFragment = AnalysisFragment(
                            fragment._question.question,
                            selection,
                            rightSelection,
                            ScrollToBottomAction(fragment)
                        )
                        fragment.childFragmentManager.commit {
                            setReorderingAllowed(true)
                            // Replacing under the fixed tag swaps out any earlier analysis
                            // fragment instead of stacking a second one.
                            replace(
                                R.id.analysisContainer,
                                analysisFragment,
                                "fragment_analysis"
                            )
                            VdsAgent.onFragmentTransactionReplace(
                                this,
                                R.id.analysisContainer,
                                analysisFragment,
                                "fragment_analysis",
                                this
                            )
                        }
                        // The commit is not executed immediately, so the scroll runs in a
                        // lifecycle-bound coroutine that first waits for the container's layout.
                        fragment.lifecycleScope.launch {
                            AnalysisScrollCoroutine(fragment)()
                        }
                    }
                }
            } else {
                debugLog(NormalQuestionBoardFragment.TAG, "onConfirmSelection success, onNextQuestion")
                fragment._onNextQuestion()
            }
        }
    }

    private fun debugLog(tag: String, message: String) {
        var loggable = false
        try {
            // Log.isLoggable throws IllegalArgumentException for tags longer than 23 characters on
            // older Android versions.
            loggable = Log.isLoggable(tag, Log.DEBUG)
        } catch (e: Exception) {
            // 无法判断时视为不输出
        }
        if (loggable) {
            // 给日志设置 tag 后以 debug 级别输出
            Timber.tag(tag).log(Log.DEBUG, message)
        }
    }
}
