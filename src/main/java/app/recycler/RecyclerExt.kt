// RecyclerView helpers of the list screens.
@file:JvmName("ViewHelper")

package app.recycler

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Adds a divider drawn with drawableRes between the items, in orientation (0 horizontal, 1 vertical). */
fun RecyclerView.addDividerDecoration(orientation: Int, @DrawableRes drawableRes: Int) {
    val decoration = DividerItemDecoration(context, orientation)
    AppCompatResources.getDrawable(context, drawableRes)?.let { decoration.setDrawable(it) }
    addItemDecoration(decoration)
}

/** Lays the items out in a vertical list. */
fun RecyclerView.setupLinearLayoutManager() {
    layoutManager = LinearLayoutManager(context)
}
