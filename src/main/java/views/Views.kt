package views

import android.view.View
import app.ui.DebouncedClickListener

/** Click that ignores repeats within intervalMillis. */
fun View.checkClick(action: (View) -> Unit, intervalMillis: Long = 500L, animate: Boolean = false) {
    setOnClickListener(DebouncedClickListener(intervalMillis, animate, action))
}

fun View.setOnSingleClickListener(intervalMillis: Long = 500L, listener: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(intervalMillis, false, listener))
}

fun View.onSingleClick(block: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(500L, false, block))
}
