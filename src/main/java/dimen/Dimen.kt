// dp to px for sizes given in dp.
package dimen

import android.content.res.Resources

fun dp2px(dp: Number): Float = dp.toFloat() * Resources.getSystem().displayMetrics.density
