/*
 * Builds a page for one model composition from its constructor arguments, all in a single pass in
 * onViewCreated. The page shows a highlighted title, optional labels, the body text, an optional
 * comment and a list of related compositions. The paragraph container is filled in a fixed order:
 * centred guide text, one view per content line, then right-aligned extra content. The companion
 * helper addText builds the two text blocks around the paragraphs.
 */
package com.melvatra.ireading.feature.composition.model

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.composition3.CompositionAdapter
import app.composition3.CompositionOpenHandler
import app.pay.util.PayUtils
import app.ui.UiUtils
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.composition.Composition
import com.melvatra.common.bean.composition.CompositionMaterial
import com.melvatra.common.widget.MediumTextView
import com.melvatra.common.widget.text.ParagraphTextView
import com.melvatra.ireading.databinding.FragmentModelCompositionPageBinding
import delegate.viewBinding

class ModelCompositionPageFragment(
    private val compositionMaterial: CompositionMaterial,
    private val compositionList: List<Composition>,
) : BaseFragment(R.layout.fragment_model_composition_page) {

    private var binding by viewBinding<FragmentModelCompositionPageBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding must be set from the already inflated view before any line below reads a
        // binding field.
        binding = FragmentModelCompositionPageBinding.bind(view)
        // title
        binding.titleText.text = PayUtils.highlightRed(compositionMaterial.title)
        // label layout
        binding.labelLayout.run {
            setLabels(compositionMaterial.labels)
            // An empty label list hides the whole label row.
            isVisible = compositionMaterial.labels.isNotEmpty()
        }
        // paragraph container
        val inflater = LayoutInflater.from(context)
        // isNotBlank also skips guide text made only of whitespace, so no empty centred block is
        // added.
        if (compositionMaterial.guideText.isNotBlank()) {
            addText(binding.paragraphContainer, compositionMaterial.guideText, true)
        }
        // Each line becomes its own paragraph view, empty lines included. For example, "A\n\nB"
        // gives three views, and an empty content string still gives one empty view.
        compositionMaterial.content.split("\n").forEach { paragraph ->
            val view = inflater.inflate(
                R.layout.model_composition_item_paragraph,
                binding.paragraphContainer,
                false
            )
            (view as ParagraphTextView).setParagraphText(paragraph)
            // The view was inflated with attachToRoot false, so it takes the container's layout
            // params but is attached only here, in line order.
            binding.paragraphContainer.addView(view)
        }
        if (compositionMaterial.extraContent.isNotBlank()) {
            addText(binding.paragraphContainer, compositionMaterial.extraContent, false)
        }
        // The comment block and its text share the same blank check, so both show or hide
        // together.
        binding.commentLayout.isVisible =
            compositionMaterial.comment.isNotBlank()
        binding.commentText.isVisible =
            compositionMaterial.comment.isNotBlank()
        binding.commentText.text = compositionMaterial.comment
        // recycler view
        binding.guideLayout.isVisible = compositionList.isNotEmpty()
        binding.recyclerView.isNestedScrollingEnabled = false
        // The cast only checks at run time that the handler is a two-argument function. The
        // argument types are erased and are not checked.
        binding.recyclerView.adapter = CompositionAdapter(compositionList,
            CompositionOpenHandler(this) as (Composition, Int) -> Unit)
    }

    companion object {

        /**
         * Appends one full-width, wrap-height text view at the end of parent. With center true it
         * is a MediumTextView centred; otherwise a plain TextView aligned right.
         */
        fun addText(parent: LinearLayout, text: String, center: Boolean) {
            val textView = if (center) {
                val view = MediumTextView(parent.context)
                view
            } else {
                val view = TextView(parent.context)
                view
            }
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The appearance is applied before the colour, because the style's own colour would
            // otherwise replace textColorPrimary.
            textView.setTextAppearance(R.style.TextAppearance_IReading_BodyLarge)
            textView.setTextColor(UiUtils.getColorCompat(R.color.textColorPrimary, textView.context))
            textView.gravity = if (center) Gravity.CENTER else Gravity.RIGHT
            textView.text = text
            textView.layoutParams = lp
            parent.addView(textView)
        }
    }
}
