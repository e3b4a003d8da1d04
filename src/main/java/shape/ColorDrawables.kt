// A plain drawable of one colour with a fixed intrinsic size.
package shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

fun Int.toDrawable(width: Int, height: Int): Drawable = GradientDrawable().apply {
    setColor(this@toDrawable)
    setSize(width, height)
}
