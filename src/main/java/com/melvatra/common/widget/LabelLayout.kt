/*
 * A horizontally scrolling row of text chips built from a list of Label objects. The constructor
 * inflates a layout holding a LinearLayout container, and setLabels fills that container with one
 * TextView per label.
 */
package com.melvatra.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.composition.Label
import ordinals.EnumOrdinals

class LabelLayout(
    context: Context, attrs: AttributeSet?
) : HorizontalScrollView(context, attrs, 0) {
    private val inflater = LayoutInflater.from(context)
    private val labelContainer: LinearLayout

    init {
        inflater.inflate(R.layout.layout_label, this, true)
        isHorizontalScrollBarEnabled = false
        labelContainer = findViewById<LinearLayout>(R.id.labelContainer)!!
    }

    fun setLabels(labelList: List<Label>) {
        // Clearing first means each call replaces the row instead of adding to it.
        labelContainer.removeAllViews()
        // Item layout depends on the ordinal of the label style in use
        val itemLayout = when (EnumOrdinals.ordinal(2)) {
            // Ordinal 1 selects the outlined chip and 0 the filled one; any other value throws.
            1 -> R.layout.item_label_outlined
            0 -> R.layout.item_label_filled
            else -> throw NoWhenBranchMatchedException()
        }
        for (label in labelList) {
            labelContainer.addView(
                (inflater.inflate(itemLayout, this, false) as TextView).apply {
                    // A label "Size" with children "S" and "M" shows "Size-S/M"; with no children
                    // it shows just "Size".
                    text = if (label.childList.isEmpty()) {
                        label.content
                    } else {
                        "${label.content}-${label.childList.joinToString("/", transform = { it.content })}"
                    }
                }
            )
        }
    }
}
