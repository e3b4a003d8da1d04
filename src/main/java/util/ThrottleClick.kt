package util

import android.view.View
import app.ui.DebouncedClickListener

/** Click that ignores repeats within 500 ms. */
fun View.throttleClick(block: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(500L, false, block))
}
