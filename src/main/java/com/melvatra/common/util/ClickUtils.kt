// Java entry to the debounced click of click/ClickExt.kt.
package com.melvatra.common.util

import android.view.View
import click.onSafeClick

object ClickUtils {

    /** Sets a click listener that ignores a tap within 500 ms of the last handled one. */
    @JvmStatic
    fun setOnSingleClick(view: View, block: (View) -> Unit) = view.onSafeClick(block)
}
