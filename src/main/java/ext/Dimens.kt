// dp to pixel conversion with the display density.
package ext

import android.content.res.Resources

fun Number.dpToPx(): Float = toFloat() * Resources.getSystem().displayMetrics.density
