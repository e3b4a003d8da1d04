/*
 * Handles a click that opens keyboard input for the free editor. It stops any running recognition
 * and pauses playback, then adds a KeyboardInputFragment. That fragment gets the current editor
 * text, the type-0 selections sorted around the first selected quote, the maximum length, and
 * callbacks that set the editor text and hide the editor. Finally it records a click event.
 */
package app.question.board

import android.view.View
import androidx.fragment.app.commit
import analytics.ViewUtils
import com.gaotu.feihua.xiyue.R
import com.melvatra.feature.question.FreeEditorFragment
import com.melvatra.feature.question.KeyboardInputFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import com.melvatra.common.bean.composition.Selection

class KeyboardInputOpener(
    private val fragment: FreeEditorFragment
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        if (fragment.isRecognizing()) {
            fragment.stopRecognize(true)
        }
        fragment.player.value.pause()
        fragment.playClickSound()
        fragment.getMainHandler().postDelayed(
            EnableEditorRunnable(fragment), 200
        )
        val initialContent = fragment.binding.editorTextView.text.toString()
        // Null when the quote adapter is not a SelectableQuoteAdapter or no item is selected; the
        // value becomes the reference for SelectionComparator's ordering.
        val firstSelection = (fragment.binding.quoteRecycler.adapter as? SelectableQuoteAdapter)
            ?.items?.firstOrNull {
                it.selected
            }?.value
        val freeAnswerQuestions =
            fragment.question.selections.filter { it.type == 0 } // 只保留 type 为 0 的 Selection
        val keyboardInput = KeyboardInputFragment(
            freeAnswerQuestions.sortedWith(SelectionComparator<Selection>(firstSelection)),
            initialContent,
            fragment.maxLength,
            EditorTextSetter(fragment),
            EditorHideAction(fragment)
        )
        fragment.parentFragmentManager.commit {
            setReorderingAllowed(true)
            // Animations apply only to operations added after this call, so it must come before
            // add; the same slide pair is reused for the pop back.
            setCustomAnimations(
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom,
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom
            )
            add(
                R.id.fragmentContainer,
                keyboardInput
            )
            VdsAgent.onFragmentTransactionAdd(this, R.id.fragmentContainer, keyboardInput, this)
            addToBackStack(null)
        }
        ViewUtils.trackEvent("Class_Thinking_question_text_input_click", emptyMap<String, Any>())
    }
}
