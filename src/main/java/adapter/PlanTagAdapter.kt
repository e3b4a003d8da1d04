// Row of plan classification tags on the course plan home; a tap hands the tag to onClick.
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.study.ClassificationTag

/**
 * The tag list is fixed at construction: getItemCount reads its size on each call, and the adapter
 * has no way to swap the list. 148: The position is always below tags.size, since getItemCount
 * reports that count. 150: The listener is replaced on each bind, so a recycled row hands over the
 * tag it shows now.
 */
class PlanTagAdapter(
    private val tags: List<ClassificationTag>,
    private val onClick: (ClassificationTag) -> Unit,
) : RecyclerView.Adapter<PlanTagAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tagText: TextView = view.findViewById<TextView>(R.id.tagText)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_plan_tag, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = tags[position]
        holder.tagText.text = tag.content
        holder.itemView.setOnClickListener { onClick(tag) }
    }

    override fun getItemCount(): Int = tags.size
}
