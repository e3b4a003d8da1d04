/*
 * Shows a list of paragraphs, each with a title and a series of sections whose content parts are
 * joined into one styled, clickable text. For each section it adds an optional description, an
 * optional centered start line, the joined text, then an optional right-aligned end line. Plain
 * text parts are appended with their tabs covered by transparent placeholders. Material parts show
 * the material matching packageId, colored by the editable flag and by each part's selected state.
 * Tapping a material part reports it through onContentClick, the text view's own click listener
 * calls onRefresh, and clearSelection clears every selected flag and redraws the list.
 */
package app.composition.ui

import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.UiUtils
import com.android.example.text.styling.roundedbg.RoundedBgTextView
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.composition.Material
import com.melvatra.common.bean.composition.Paragraph
import com.melvatra.common.bean.composition.ParagraphContent
import com.melvatra.common.widget.MediumTextView
import ui.TextBackgroundSpan
import w4.SelectionSpan
import java.util.regex.Pattern

class ParagraphAdapter(
    var packageId: String,
    var editable: Boolean,
    val paragraphs: ArrayList<Paragraph>,
    @JvmField
    val onRefresh: () -> Unit,
    val onContentClick: (Rect, ParagraphContent, List<Material>) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var marked: Boolean = false

    /**
     * Walks every paragraph, section and content part. notifyDataSetChanged then rebinds all rows,
     * since any row may have held a selected part.
     */
    fun clearSelection() {
        paragraphs.forEach {
            it.templateList.forEach { segment ->
                segment.contentList.forEach { part ->
                    part.selected = false
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.paragraph_item, parent, false)
        return ParagraphViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder as ParagraphViewHolder
        val paragraph = paragraphs[position]
        with(view) {
            titleView.text = paragraph.mindMapNodeContent

            // Holders are reused, so the container is emptied before the sections are added again;
            // otherwise a recycled row would keep the previous paragraph's views.
            contentContainer.removeAllViews()

            paragraph.templateList.forEach { section ->
                if (section.templateDesc.isNotBlank()) {
                    val descriptionView = LayoutInflater.from(contentContainer.context)
                        .inflate(R.layout.tv_paragraph_description, contentContainer, false) as TextView
                    descriptionView.text = section.templateDesc
                    contentContainer.addView(descriptionView)
                }

                val spannableString = SpannableStringBuilder()

                // 只保留前两种类型的内容
                val visibleContents =
                    section.contentList.filter { it.contentType == 1 || it.contentType == 2 }

                visibleContents.forEach { part ->
                    when (part.contentType) {

                        // Each tab in the tips is doubled, so the loop after the parts finds it as
                        // a two-tab run and covers it.
                        1 -> spannableString.append(part.tips.replace("\t", "\t\t"))
                        2 -> {
                            val context = view.itemView.context
                            val defaultColor =
                                UiUtils.getColorCompat(R.color.textColorPrimary, context)
                            val selectedBgColor =
                                UiUtils.getColorCompat(R.color.blue_text, context)
                            // Only the material whose materialPackageId equals packageId is shown;
                            // when none matches, the part contributes empty text.
                            val myMaterialData =
                                part.materialList.find { data -> data.materialPackageId == packageId }
                            val text = myMaterialData?.materialContent ?: ""
                            val copy =
                                SpannableString(
                                    text
                                )
                            // When not editable, the text is drawn transparent, so only its
                            // background block shows.
                            copy.setSpan(
                                ForegroundColorSpan(if (editable) defaultColor else Color.TRANSPARENT),
                                0,
                                text.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // In editable mode, a selected part has no background and an
                            // unselected one gets the blue color. In non-editable mode, a selected
                            // part gets blue and an unselected one gets grey.
                            val bgColor = when {
                                editable -> if (part.selected) Color.TRANSPARENT else selectedBgColor
                                !editable -> if (part.selected) selectedBgColor else Color.parseColor("#FFC2C2C2")
                                else -> Color.TRANSPARENT
                            }
                            copy.setSpan(
                                TextBackgroundSpan(bgColor),
                                0,
                                text.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            if (part.selected && editable) {
                                copy.setSpan(
                                    SelectionSpan(),
                                    0,
                                    text.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            // RectClickableSpan passes a Rect to this lambda, which forwards it
                            // together with the part and the part's whole material list, not only
                            // the matched material.
                            copy.setSpan(
                                RectClickableSpan {
                                    onContentClick(it, part, part.materialList)
                                },
                                0,
                                text.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.append(copy)
                        }
                    }
                }

                // Each two-tab run is replaced by a transparent two-character string. Because the
                // replacement is as long as the match, the matcher's later positions over the same
                // text still line up.
                Pattern.compile("\t\t").matcher(spannableString).run {
                    while (find()) {
                        SpannableString("【？").run {
                            setSpan(
                                ForegroundColorSpan(Color.TRANSPARENT),
                                0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.replace(start(), end(), this)
                        }
                    }
                }
                // startFormat goes above the joined text, centered in a MediumTextView; endFormat
                // goes below it, right-aligned.
                if (section.startFormat.isNotEmpty())
                    addParagraphText(contentContainer, section.startFormat, true)
                val tv = LayoutInflater.from(contentContainer.context)
                    .inflate(R.layout.item_paragraph_text, contentContainer, false)
                (tv as RoundedBgTextView).apply {
                    text = spannableString
                    setOnClickListener {
                        onRefresh()
                    }
                    // LinkMovementMethod is what routes taps on the text to the clickable spans
                    // set above.
                    movementMethod = LinkMovementMethod.getInstance()
                    contentContainer.addView(this)
                }
                if (section.endFormat.isNotEmpty())
                    addParagraphText(contentContainer, section.endFormat, false)
            }
        }
    }

    override fun getItemCount() = paragraphs.size

    class ParagraphViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.headerText)
        val contentContainer: LinearLayout = itemView.findViewById(R.id.contentContainer)
    }

    companion object {
        /**
         * Builds a full-width, wrap-height label at 15 dp in the primary text color and appends it
         * to layout. isCenter picks both the view class and the centered or right alignment.
         */
        fun addParagraphText(layout: LinearLayout, text: String, isCenter: Boolean) {
            val tv = if (isCenter) MediumTextView(layout.context) else TextView(layout.context)
            val layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            with(tv) {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                setTextColor(UiUtils.getColorCompat(R.color.textColorPrimary, context))
                gravity = if (isCenter) Gravity.CENTER else Gravity.RIGHT
                this.text = text
                this.layoutParams = layoutParams
                layout.addView(this)
            }
        }
    }
}
