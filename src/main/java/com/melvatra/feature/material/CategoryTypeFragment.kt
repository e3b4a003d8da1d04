/*
 * Builds a selection panel for one MaterialCategory, with one row per type, each listing its
 * options, and keeps exactly one option marked in each row. selectedPositions holds the selected
 * option index per row. selectedMaterialTypes mirrors it as typeId and item id pairs. Each
 * option's click handler captures its row and option index, restyles the old and new views and
 * reports a copy of the positions through onSelectionChanged. The back handler calls onClose and
 * then removes the fragment.
 */
package com.melvatra.feature.material

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.composition.MaterialType
import com.melvatra.common.bean.material.MaterialCategory
import com.melvatra.feature.material.databinding.FragmentCategoryTypeBinding
import com.noober.background.drawable.DrawableCreator
import com.melvatra.common.util.autoCleared
import ext.getColorCompat
import units.dp
import viewext.setDebouncedClick

/**
 * selectTypeList holds one selected item index per entry of category.types, in the same order; an
 * empty one (the page was never scrolled) stands for each type's first item, as the page starts.
 */
class CategoryTypeFragment(
    private val category: MaterialCategory,
    private val selectTypeList: ArrayList<Int>,
    private val onSelectionChanged: (List<Int>) -> Unit,
    private val onClose: () -> Unit
) : BaseFragment(R.layout.fragment_category_type) {

    private var binding by autoCleared<FragmentCategoryTypeBinding>()

    /**
     * One entry per row in row order, added while the rows are built whenever an option's index
     * matches that row's selected index.
     */
    private val selectedMaterialTypes = ArrayList<MaterialType>()
    /**
     * Indexes here double as child indexes in each row's selectContainer, because options are
     * added in dataList order.
     */
    private val selectedPositions = ArrayList<Int>()

    override fun getBackPressHandler(): () -> Unit {
        return {
            parentFragmentManager.beginTransaction()
                .setReorderingAllowed(true).apply {
                    // onClose runs while the transaction is being built, before the removal is
                    // committed.
                    onClose()
                    remove(this@CategoryTypeFragment)
                }.commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCategoryTypeBinding.bind(view)
        // Cleared so that a new view starts from selectTypeList again instead of appending to old
        // positions.
        selectedPositions.clear()
        // For example, three types and an empty selectTypeList give [0, 0, 0], so the first option
        // of each row is selected.
        selectedPositions.addAll(selectTypeList.ifEmpty { List(category.types.size) { 0 } })
        category.types.forEachIndexed { position, materialType ->
            val typeView =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_material_type, binding.root, false)
            typeView.findViewById<TextView>(R.id.typeText).text = materialType.text
            materialType.dataList.forEachIndexed { index, itemType ->
                val selectContainer = typeView.findViewById<LinearLayout>(R.id.selectContainer)
                val textView = LayoutInflater.from(context)
                    .inflate(
                        R.layout.item_material_select,
                        selectContainer,
                        false
                    ) as TextView
                textView.text = itemType.text
                // For example, with selectedPositions[1] = 2, the third option of the second row
                // gets the selected style.
                if (index == selectedPositions[position]) {
                    applySelectedStyle(textView)
                    selectedMaterialTypes.add(MaterialType(materialType.typeId, itemType.id))
                } else {
                    textView.setBackgroundColor(Color.WHITE)
                    textView.setTextColor(Color.parseColor("#999999"))
                }
                textView.setDebouncedClick {
                    // Clicking the option that is already selected changes nothing and reports
                    // nothing.
                    if (selectedPositions[position] != index) {
                        applySelectedStyle(textView)
                        val currentView =
                            selectContainer.getChildAt(selectedPositions[position]) as TextView
                        currentView.background =
                            DrawableCreator.Builder().setSolidColor(Color.WHITE).build()
                        currentView.setTextColor(Color.parseColor("#999999"))
                        selectedPositions[position] = index
                        selectedMaterialTypes[position] = MaterialType(materialType.typeId, itemType.id)
                        // A copy is passed, so later clicks do not alter a list that has already
                        // been handed out.
                        onSelectionChanged(ArrayList<Int>(selectedPositions))
                    }
                }
                selectContainer.addView(textView)
            }
            binding.root.addView(typeView)
        }
    }

    /**
     * The selected look is a rounded light background with 12.dp corners and the blue_text color.
     */
    private fun applySelectedStyle(textView: TextView) {
        textView.background = DrawableCreator.Builder().setSolidColor(Color.parseColor("#DAEBFF"))
            .setCornersRadius(12.dp)
            .build()
        textView.setTextColor(getColorCompat(R.color.blue_text, textView.context))
    }
}
