// Debounced click on a view (see click.onSafeClick).
package viewext

import android.view.View
import click.onSafeClick

fun View.setDebouncedClick(block: (View) -> Unit) = onSafeClick(block)
