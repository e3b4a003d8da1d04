/*
 * Three more extension names for the same debounced click, each delegating straight to
 * onSafeClick.
 */
package views

import android.view.View
import click.onSafeClick

/** Click that ignores repeats (click.onSafeClick). */
fun View.checkClick(action: (View) -> Unit) = onSafeClick(action)

fun View.setOnSingleClickListener(listener: (View) -> Unit) = onSafeClick(listener)

fun View.onSingleClick(block: (View) -> Unit) = onSafeClick(block)
