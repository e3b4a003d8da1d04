// The free editor on a question board: a question that takes the user's own text (VQuestion.userInputEnabled)
// gets FreeEditorFragment in the board's fragmentContainer, where the editor's keyboard page is laid over it.
package com.melvatra.feature.question

import com.gaotu.feihua.xiyue.R
import java.io.File

internal fun NormalQuestionBoardFragment.addFreeEditor(onUserInputStateChanged: (Boolean) -> Unit, onAsrFileGenerated: (File) -> Unit) {
    val renderer = selectionRenderer ?: return
    val editor = FreeEditorFragment(_question.question, _question.quoteEnabled, _question.userInputContent ?: "", _question.userInputMaxCount,
        renderer, {}, onUserInputStateChanged, onAsrFileGenerated)
    childFragmentManager.beginTransaction().add(R.id.fragmentContainer, editor, "fragment_free_editor").commitNow()
}
