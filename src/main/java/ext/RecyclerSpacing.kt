// Item spacing of the course plan list: the gap is the height of a spacing drawable.
package ext

import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** Adds a gap below every row but the last; rows in the first spanCount positions get no gap above. */
fun RecyclerView.addVerticalSpacingDecoration(spanCount: Int, spacingRes: Int) {
    val spacing = ContextCompat.getDrawable(context, spacingRes)?.intrinsicHeight ?: 0
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            if (position >= 0 && position < count - spanCount) {
                outRect.bottom = spacing
            }
        }
    })
}

fun RecyclerView.removeItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}
