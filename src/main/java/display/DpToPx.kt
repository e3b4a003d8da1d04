package display

import android.content.res.Resources

/** dp to px with the system density. */
fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
