package dimens

import android.content.res.Resources

/** dp to px with the system density: 15.dp or 15.dp(). */
val Number.dp: Float
    get() = toFloat() * Resources.getSystem().displayMetrics.density

fun Number.dp(): Float = this.dp
