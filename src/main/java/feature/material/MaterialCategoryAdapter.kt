/*
 * Binds material categories into fixed-size cells, each a third of the container wide and half
 * that tall. The outline image and the title's start margin depend on the position and on
 * layoutStyle, which marks which positions count as edges. Each cell loads its image with a
 * placeholder and reports its position on click.
 */
package feature.material

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.material.MaterialCategory
import com.melvatra.feature.material.databinding.ItemMaterialCategoryBinding
import utils.dpToPx
import views.onClick

class MaterialCategoryAdapter(
    private val containerWidth: Int,
    private val layoutStyle: Int,
    private val categories:List<MaterialCategory>,
    private val onCategoryClick: (position: Int) -> Unit
) : RecyclerView.Adapter<MaterialCategoryAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding=ItemMaterialCategoryBinding.bind(view)
    }

    override fun onCreateViewHolder(p: ViewGroup, i: Int): CategoryViewHolder {
        val view = LayoutInflater.from(p.context).inflate(R.layout.item_material_category,p,false)
        return CategoryViewHolder(view)
    }

    override fun getItemCount(): Int =categories.size

    override fun onBindViewHolder(h: CategoryViewHolder, p: Int) {
        val category=categories[p]
        // Integer division, e.g. containerWidth 1000 gives cells 333 wide and 166 high.
        val itemWidth = containerWidth / 3
        h.itemView.updateLayoutParams {
            width = itemWidth
            height = itemWidth / 2
        }
        // New params are built from the title's current ones so only the start margin differs;
        // top, end and bottom keep their values, and 0 is used if the cast fails.
        val mp= ConstraintLayout.LayoutParams(h.binding.title.layoutParams as ConstraintLayout.LayoutParams)
        val top=(h.binding.title.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val end=(h.binding.title.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        val bottom=(h.binding.title.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        val start:Int
        val outlineId:Int
        // With style 1 only position 0 gets the 10dp start and left outline, and only the last
        // gets the right outline. With one category, position 0 matches the first branch and gets
        // the left outline.
        if (layoutStyle == 1) {
            start = (if (p==0) 10f else  16f).dpToPx().toInt()
            outlineId = when(p) {
                0->R.drawable.material_category_outline_left
                categories.size - 1->R.drawable.material_category_outline_right
                else->R.drawable.material_category_outline_middle
            }
        }else {
            // Other styles treat the first two and last two positions as edges. Because `when`
            // takes the first match, with 3 categories positions 0 and 1 get the left outline and
            // 2 the right; with 5 categories, 2 is middle and 3 and 4 are right.
            start = ( if (p==0||p==1) 10f else 16f).dpToPx().toInt()
            outlineId = when(p) {
                0, 1->R.drawable.material_category_outline_left
                categories.size - 1, categories.size - 2->R.drawable.material_category_outline_right
                else->R.drawable.material_category_outline_middle
            }
        }
        // Applied before the title's params are replaced, so the bound cell shows the new start
        // margin.
        mp.setMargins(start, top, end, bottom)
        h.binding.categoryOutline.setImageResource(outlineId)
        h.binding.title.layoutParams = mp
        h.binding.title.text=category.name
        h.binding.subtitle.text=category.subtitle
        h.binding.categoryImage.load(category.imageUrl) {
            placeholder(R.drawable.common_placeholder)
            error(R.drawable.common_placeholder)
        }
        // The position is captured at bind time, so the callback gets the index from the last bind
        // of this cell.
        h.itemView.onClick {
            onCategoryClick.invoke(p)
        }
    }

}
