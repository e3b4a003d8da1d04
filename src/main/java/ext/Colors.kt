// Colour lookup as a top-level call (UiUtils.getColorCompat).
package ext

import android.content.Context
import app.ui.UiUtils

fun getColorCompat(resId: Int, context: Context): Int = UiUtils.getColorCompat(resId, context)
