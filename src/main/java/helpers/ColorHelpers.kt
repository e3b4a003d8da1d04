// Colour of a resource in the given context.
package helpers

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun color(@ColorRes res: Int, context: Context): Int = ContextCompat.getColor(context, res)
