/*
 * Shows paged AwesomeParagraph items in a RecyclerView, each row holding a title plus one inflated
 * ParagraphTextView per line of content. The Paging library supplies items and compares them with
 * DIFF_CALLBACK. onCreateViewHolder inflates a row, ParagraphViewHolder resolves its binding, and
 * onBindViewHolder rebuilds the row's line views from scratch on every bind.
 */
package app.composition

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.composition.AwesomeParagraph
import com.melvatra.common.widget.MediumTextView
import com.melvatra.common.widget.text.ParagraphTextView
import viewbinding.TextHolderBinding

class AwesomeParagraphAdapter :
    PagingDataAdapter<AwesomeParagraph, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {
    /**
     * Assumes every holder came from onCreateViewHolder, so the cast holds. When getItem returns
     * null for an item not yet loaded, the row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val paragraphViewHolder = holder as ParagraphViewHolder
        getItem(position)?.run {
            paragraphViewHolder.binding.run {
                textView.text = title
                (view as ViewGroup).removeAllViews()
                // Each line gets its own view: content "first\nsecond" yields two views. Empty
                // content still yields one empty view, because split returns a single empty
                // string.
                content.split("\n").forEach {
                    val text = LayoutInflater.from(view.context)
                        .inflate(
                            R.layout.composition_awesome_sentence_text,
                            view as ViewGroup,
                            false
                        ) as ParagraphTextView
                    text.setParagraphText(it)
                    (view as ViewGroup).addView(text)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ParagraphViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.composition_item_awesom_paragraph, parent, false)
        )
    }

    class ParagraphViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: TextHolderBinding

        init {
            // 查找必需的子视图，缺失时抛出异常
            var missingId = R.id.paragraphListContainer
            // missingId tracks the lookup that can fail next. Once the container is found it moves
            // to the title's ID, so the exception names the container when both views are absent
            // and the title when only the title is absent.
            val container =
                ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.paragraphListContainer)
            val titleText = if (container != null) {
                missingId = R.id.titleText
                ViewBindings.findChildViewById<MediumTextView>(itemView, R.id.titleText)
            } else {
                null
            }
            if (container == null || titleText == null) {
                val resourceName = itemView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            binding = TextHolderBinding(itemView as LinearLayout, container, titleText, 0)
        }
    }

    private companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AwesomeParagraph> =
            object : DiffUtil.ItemCallback<AwesomeParagraph>() {
                // Identity and contents both rely on equals, so an item whose fields change is
                // treated as a different item rather than an updated one.
                override fun areItemsTheSame(
                    oldItem: AwesomeParagraph,
                    newItem: AwesomeParagraph
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: AwesomeParagraph,
                    newItem: AwesomeParagraph
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
