package com.melvatra.feature.material

import android.widget.LinearLayout
import com.gaotu.feihua.xiyue.R

/**
 * Applies the filter panel's selection (one option index per type row) to the page it was opened
 * on: each row whose option differs is tapped on the page, which restyles it and reloads the list
 * with that filter. The pages are ViewPager2's, tagged "f" plus their position.
 */
fun MaterialContentActivity.applyTypeSelection(selection: List<Int>) {
    val page = supportFragmentManager.findFragmentByTag("f$currentIndex") as? MaterialPagerFragment ?: return
    selection.forEachIndexed { row, index ->
        if (page.typeSelectedIndexes[row] != index) {
            val options = page.binding.categoryContainer.getChildAt(row).findViewById<LinearLayout>(R.id.selectContainer)
            options.getChildAt(index).performClick()
        }
    }
}
