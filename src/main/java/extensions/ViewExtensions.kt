// Click, size and tracking helpers of the course screens.
package extensions

import android.content.res.Resources
import android.view.View
import click.onSafeClick

val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun View.clickWithTrigger(block: (View) -> Unit) = onSafeClick(block)

fun View.preventMultiClick(block: (View) -> Unit) = onSafeClick(block)
