package viewext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.ui.DebouncedClickListener

/** Click that ignores repeats within 500 ms. */
fun View.click(block: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(500L, false, block))
}

/** Focuses the editor and opens the soft keyboard after delayMs (the window must be ready first). */
fun EditText.showKeyboardDelayed(delayMs: Long = 300L) {
    postDelayed({
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }, delayMs)
}
