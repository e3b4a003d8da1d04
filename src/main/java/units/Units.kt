// dp to px for sizes given in dp.
package units

import android.content.res.Resources

val Number.dp: Float get() = toFloat() * Resources.getSystem().displayMetrics.density

fun Number.dp(): Float = this.dp
