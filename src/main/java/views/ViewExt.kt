// View and list helpers of the question and material screens.
package views

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import click.onSafeClick

fun View.clickWithDelay(block: (View) -> Unit) = onSafeClick(block)

fun View.onClick(block: (View) -> Unit) = onSafeClick(block)

/** Puts the drawable between items; orientation 0 is horizontal, 1 vertical. */
fun RecyclerView.addDivider(orientation: Int, drawableRes: Int) {
    val divider = DividerItemDecoration(context, orientation)
    ContextCompat.getDrawable(context, drawableRes)?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}
