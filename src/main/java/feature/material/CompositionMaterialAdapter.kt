/*
 * Binds paged composition materials into rows showing a title, labels, paragraph text and a
 * favourite icon with its count. Row taps and icon taps go to click objects that receive the
 * position, the item and this adapter. Two per-position maps remember the item and favourite flag
 * from the last bind. When the same item instance is rebound with a changed flag, the displayed
 * count is corrected locally without a reload.
 */
package feature.material

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagingDataAdapter
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.composition.CompositionMaterial
import com.melvatra.common.widget.LabelLayout
import com.melvatra.common.widget.text.ParagraphTextView
import utils.ContentUtils
import ui.ViewUtils
import text.ArrayUtils

class CompositionMaterialAdapter(
    @JvmField val onItemClick: (Int, CompositionMaterial) -> Unit,
    @JvmField val onFavoriteClick: (CompositionMaterial, Int, List<CompositionMaterial>) -> Unit
) : PagingDataAdapter<CompositionMaterial, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Both checks use equality, so an item whose fields changed is reported as a different
         * item rather than as a content change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CompositionMaterial>() {
            override fun areItemsTheSame(
                oldItem: CompositionMaterial,
                newItem: CompositionMaterial
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: CompositionMaterial,
                newItem: CompositionMaterial
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Favourite flag seen at each position on its last bind, keyed by adapter position rather than
     * by item.
     */
    private val favoriteStates = mutableMapOf<Int, Boolean>()

    /** Item last bound at each position, so a toggle is only counted for the same item. */
    private val boundItems = mutableMapOf<Int, CompositionMaterial>()

    /** The per-position favourite states; the pages clear them before a reload. */
    val cachedFavoriteStatus: MutableMap<Int, Boolean>
        get() = favoriteStates

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(
            R.layout.fragment_search_composition_recommend,
            parent,
            false
        ) as ConstraintLayout
        // Sets a 5dp top padding while keeping the inflated bottom padding.
        view.setPadding(0, ContentUtils.dpToPx(5).toInt(), 0, view.paddingBottom)
        return CompositionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CompositionViewHolder
        val item = getItem(position)
        // Null items, such as placeholders not yet loaded, leave the row showing whatever it
        // showed before.
        item ?: return
        holder.itemView.background = null
        holder.title.text = item.title
        holder.labelLayout.setLabels(item.labels)
        holder.content.setParagraphText(ArrayUtils.getParagraphText(item))
        ViewUtils.setOnClick(
            holder.itemView,
            CompositionMaterialClick(position, item, this)
        )
        // 收藏状态与该位置上次绑定时不同，在本地修正收藏数
        if (boundItems[position] === item && favoriteStates.containsKey(position) && favoriteStates[position] != item.isFavorite) {
            // This changes the item object itself, not just the view.
            item.favoriteCount += (if (item.isFavorite) 1 else -1)
        }
        holder.favoriteCount.text = ContentUtils.formatCount(item.favoriteCount)
        // Recorded after the adjustment so the next bind compares against this flag and does not
        // count the same toggle twice.
        favoriteStates[position] = item.isFavorite
        boundItems[position] = item
        holder.favoriteCount.setTextColor(Color.parseColor(if (item.isFavorite) "#FFAB00" else "#999999"))
        holder.favoriteImage.setImageResource(if (item.isFavorite) R.drawable.material_favorite_checked else R.drawable.material_favorite_unchecked)
        ViewUtils.setOnClick(
            holder.favoriteImage,
            CompositionItemClick(position, item, this)
        )
    }

    class CompositionViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view) {
        val title: TextView = itemView.findViewById(R.id.itemTitle)
        val labelLayout: LabelLayout = itemView.findViewById(R.id.labelLayout)
        val content: ParagraphTextView = itemView.findViewById(R.id.itemContent)
        val favoriteImage: ImageView = itemView.findViewById(R.id.favoriteImage)
        val favoriteCount: TextView = itemView.findViewById(R.id.favoriteCount)
    }
}
