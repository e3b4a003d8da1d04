/*
 * Applies chosen filter indices to the current MaterialPagerFragment. For each filter group it
 * styles the chosen item, resets the others to grey without background, and writes the group's
 * type and item ids into queryParams and typeSelectedIndexes. It then scrolls to the top and
 * refetches.
 */
package feature.material

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.forEachIndexed
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.composition.MaterialType
import com.melvatra.feature.material.MaterialContentActivity
import com.melvatra.feature.material.MaterialPagerFragment

class SelectionUpdater(private val activity:MaterialContentActivity) : (List<Int>)->Unit {

    override fun invoke(selectedIndices: List<Int>) {
        // Fragment shown on the current page
        val user= activity.supportFragmentManager.findFragmentByTag("f" + activity.binding.viewPager.currentItem) as MaterialPagerFragment
        user.binding.categoryContainer.children.forEachIndexed { groupIndex, child ->
            val selectContainer=(child as LinearLayout).findViewById<LinearLayout>(R.id.selectContainer)
            selectContainer.forEachIndexed { itemIndex,child->
                val tv=(child as TextView)
                // selectedIndices needs an entry for every group. For example, [0, 2] selects item
                // 0 in group 0 and item 2 in group 1.
                val si=selectedIndices.get(groupIndex)
                if (itemIndex==si) {
                    user.styleSelectedView(tv)
                    // The group's type id is stored with the chosen item's id.
                    user.queryParams[groupIndex]=MaterialType(user.category.types.get(groupIndex).typeId, user.category.types.get(groupIndex).dataList.get(itemIndex).id)
                    user.typeSelectedIndexes[groupIndex]=si
                }else {
                    tv.background=null
                    tv.setTextColor(Color.parseColor("#999999"))
                }
            }
        }
        user.binding.scrollView.smoothScrollTo(0, 0)
        // Runs after queryParams is updated, so the fetch uses the new selection.
        user.fetchData()
    }
}
