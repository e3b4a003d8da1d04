package units

import android.content.res.Resources

/** dp to px with the system density: 12.dp or 1f.dp(). */
val Number.dp: Float
    get() = toFloat() * Resources.getSystem().displayMetrics.density

fun Number.dp(): Float = this.dp
