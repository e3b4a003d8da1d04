// The view's hit rectangle in its parent's coordinates, as a new Rect.
package ext

import android.graphics.Rect
import android.view.View

fun View.getHitRect(): Rect = Rect().also { getHitRect(it) }
