/*
 * Binds each Sentence to a row inflated from item_awesome_sentence, where the first row shows the
 * mind-map node name and dot and later rows show a divider instead. A sentence with any part of
 * contentType 4 is drawn as one colored span string in subTitleText. Any other sentence has its
 * parts joined and split on newlines, with one inflated ParagraphTextView per line inside
 * paragraphListContainer. The holder resolves its child views once when it is built, and every
 * bind sets the visibility of both branches because holders are reused.
 */
package app.composition

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.UiUtils
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.composition.Sentence
import com.melvatra.common.widget.MediumTextView
import com.melvatra.common.widget.text.ParagraphTextView
import java.util.regex.Pattern
import ui.binding.ItemAwesomeSentenceBinding

/**
 * sentenceList is a public var read by getItemCount and indexed by position in onBindViewHolder;
 * RecyclerView is not told when it is reassigned, so the caller must notify the adapter.
 */
class AwesomeSentenceAdapter(private val mindMapNodeName: String, var sentenceList: List<Sentence>) :  RecyclerView.Adapter<AwesomeSentenceAdapter.AwesomeSentenceViewHolder>() {

    class AwesomeSentenceViewHolder(view: View) : RecyclerView.ViewHolder(view){
        // Looks up every required child view; a missing one fails with its resource name
        val binding: ItemAwesomeSentenceBinding = run {
            // id always holds the view being checked, so the exception names the first missing
            // one; e.g. if content is found but dividerLine is not, id is R.id.dividerLine at the
            // throw.
            var id = R.id.content
            val content: LinearLayoutCompat? = ViewBindings.findChildViewById(view, R.id.content)
            if (content != null) {
                id = R.id.dividerLine
                val dividerLine: View? = ViewBindings.findChildViewById(view, R.id.dividerLine)
                if (dividerLine != null) {
                    id = R.id.nodeDot
                    val nodeDot: View? = ViewBindings.findChildViewById(view, R.id.nodeDot)
                    if (nodeDot != null) {
                        id = R.id.nodeText
                        val nodeText: MediumTextView? = ViewBindings.findChildViewById(view, R.id.nodeText)
                        if (nodeText != null) {
                            id = R.id.paragraphListContainer
                            val paragraphListContainer: LinearLayout? = ViewBindings.findChildViewById(view, R.id.paragraphListContainer)
                            if (paragraphListContainer != null) {
                                id = R.id.subTitleText
                                val subTitleText: ParagraphTextView? = ViewBindings.findChildViewById(view, R.id.subTitleText)
                                if (subTitleText != null) {
                                    // The root cast throws ClassCastException if the inflated
                                    // layout's root is not a ConstraintLayout.
                                    return@run ItemAwesomeSentenceBinding(
                                        view as ConstraintLayout,
                                        content,
                                        dividerLine,
                                        nodeDot,
                                        nodeText,
                                        paragraphListContainer,
                                        subTitleText
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwesomeSentenceViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_awesome_sentence, parent, false)
        return AwesomeSentenceViewHolder(view)
    }

    override fun onBindViewHolder(holder: AwesomeSentenceViewHolder, position: Int) {
        val sentence = sentenceList[position]
        holder.binding.nodeText.apply {
            // Every row gets the node name as text, but only position 0 shows it.
            isVisible = position == 0
            text = mindMapNodeName
        }
        holder.binding.nodeDot.isVisible = position == 0
        // With three sentences, row 0 shows the node header and rows 1 and 2 show dividers.
        holder.binding.dividerLine.isVisible = position != 0

        val listContainer = holder.binding.paragraphListContainer
        val subTitleText = holder.binding.subTitleText

        // any returns false for an empty part list, so an empty sentence takes the paragraph
        // branch and gets one empty line view.
        val isShowScript = sentence.sentenceContentList.any { it.contentType == 4 }

        subTitleText.isVisible = isShowScript
        // Both containers are set on every bind, so a recycled holder never shows content left
        // over from the other branch.
        listContainer.isVisible = !isShowScript

        if(isShowScript){
            val ss = SpannableStringBuilder()
            for (content in sentence.sentenceContentList) {
                // Each tab becomes the two-character marker, so "a\tb" becomes a four-character
                // string with the marker at indices 1 to 3.
                val spannableString = SpannableString(
                    content.content.replace("\t", "【？")
                )

                // The result is a color int, not a resource id. Type 3 and any unlisted type get
                // the same primary text color, and type 4 gets a fixed hex color.
                val colorRes = when (content.contentType){
                    3 -> UiUtils.getColorCompat(R.color.textColorPrimary, holder.itemView.context)
                    4 -> Color.parseColor("#FF8E47")
                    else -> UiUtils.getColorCompat(R.color.textColorPrimary, holder.itemView.context)
                }

                // The whole part is colored first, and the loop below then spans each marker with
                // color 0.
                spannableString.setSpan(ForegroundColorSpan(colorRes), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Color 0 has zero alpha, so marker characters take up width but are drawn
                // transparent. The pattern is compiled once per part, and each non-overlapping
                // marker is a match; e.g. two tabs give two spans.
                val matcher = Pattern.compile("【？").matcher(spannableString)
                while (matcher.find()) {
                    spannableString.setSpan(
                        ForegroundColorSpan(0),
                        matcher.start(),
                        matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Parts are appended in list order with no separator between them.
                ss.append(spannableString)
            }
            subTitleText.text = ss
        } else{
            // 清空旧内容并添加新内容
            listContainer.removeAllViews()
            // 拼接成普通文本
            val text = sentence.sentenceContentList.joinToString(separator = "") { content ->
                content.content
            }
            // Parts are joined before splitting, so a line break inside any part starts a new
            // view; e.g. "x\n\ny" gives three views, the middle one empty.
            text.split("\n").forEach { text ->
                val textView = LayoutInflater.from(listContainer.context)
                    .inflate(R.layout.composition_awesome_sentence_text, listContainer, false) as ParagraphTextView
                    textView.setParagraphText(text)
                listContainer.addView(textView)
            }
        }
    }

    /**
     * The count is read from whatever list sentenceList currently references.
     */
    override fun getItemCount(): Int = sentenceList.size

    companion object
}
