package util

import android.view.View
import click.onSafeClick

/** Click that ignores repeats (click.onSafeClick). */
fun View.throttleClick(block: (View) -> Unit) = onSafeClick(block)
