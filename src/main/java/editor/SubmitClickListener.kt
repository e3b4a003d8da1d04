// Submit button of FreeEditorFragment: confirms the typed (or dictated) text as the user's answer.
package editor

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melvatra.common.bean.composition.Selection
import com.melvatra.feature.question.FreeEditorFragment
import kotlinx.coroutines.launch

class SubmitClickListener(private val fragment: FreeEditorFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        // A running recognition is stopped first, so no late result rewrites the submitted text.
        if (fragment.isRecognizing()) {
            fragment.stopRecognize(true)
        }
        val text = fragment.binding.editorTextView.text.toString()
        if (text.isBlank()) {
            return
        }
        // The answer goes out as the question's input selection carrying the text.
        val slot = fragment.question.selections.firstOrNull { it.userInputEnabled == 1 }
            ?: fragment.question.selections.firstOrNull()
            ?: return
        val answer = Selection(
            slot.selectionId, text, slot.coverUrl, slot.userInputEnabled, slot.isCorrect,
            slot.type, slot.option, slot.avatarUrl, slot.nickname, slot.contentList
        )
        fragment.binding.submitBtn.visibility = View.GONE
        fragment.onUserInputStateChanged(false)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.onConfirmSelection(answer).collect { result ->
                // A failed post shows the button again for another try.
                if (result.isFailure) {
                    fragment.binding.submitBtn.visibility = View.VISIBLE
                }
            }
        }
    }
}
