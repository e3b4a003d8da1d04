/*
 * Runs the fragment's selectionRenderer on the selection and collects the resulting flow into
 * SelectionConfirmCallback; the !! throws when no renderer is set.
 */
package app.question.board

import com.melvatra.common.bean.composition.Selection
import com.melvatra.feature.question.NormalQuestionBoardFragment

class SelectionConfirmCoroutine(
    private val fragment: NormalQuestionBoardFragment,
    private val selection: Selection
) {
    suspend operator fun invoke() {
        fragment.selectionRenderer!!.invoke(selection)
            .collect(SelectionConfirmCallback(fragment, selection))
    }
}
