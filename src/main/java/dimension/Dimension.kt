// dp to px for sizes given in dp.
package dimension

import android.content.res.Resources

val Number.dp: Float get() = toFloat() * Resources.getSystem().displayMetrics.density
