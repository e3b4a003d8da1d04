// Debounced click on a view (see click.onSafeClick); keyboard helper.
package viewext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import click.onSafeClick

fun View.setDebouncedClick(block: (View) -> Unit) = onSafeClick(block)

/** Click that ignores repeats (same as setDebouncedClick). */
fun View.click(block: (View) -> Unit) = onSafeClick(block)

/** Focuses the editor and opens the soft keyboard after delayMs (the window must be ready first). */
fun EditText.showKeyboardDelayed(delayMs: Long = 300L) {
    postDelayed({
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }, delayMs)
}
