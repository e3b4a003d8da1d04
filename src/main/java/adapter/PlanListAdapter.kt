// Paged grid of course plans (cover, title, subtitle); a tap hands the plan to onClick.
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.study.CoursePlan

class PlanListAdapter(private val onClick: (CoursePlan) -> Unit) :
    PagingDataAdapter<CoursePlan, PlanListAdapter.ViewHolder>(DIFF) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val coverImage: ImageView = view.findViewById<ImageView>(R.id.coverImage)!!
        val titleText: TextView = view.findViewById<TextView>(R.id.titleText)!!
        val subtitleText: TextView = view.findViewById<TextView>(R.id.subtitleText)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_course_plan, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem gives null for a position whose page is not loaded yet, and such a row is left
        // bound as it was. 113: The listener is set again on every bind, so a recycled holder
        // hands over the plan it now shows and not the one it held before. 117: Rows with the same
        // planId count as one item, and equals decides whether it needs rebinding, so a changed
        // plan with an unchanged planId is updated in place rather than removed and inserted. 100:
        // Each view is looked up once per holder, and !! throws if item_course_plan has no view
        // with that id.
        val plan = getItem(position) ?: return
        holder.coverImage.load(plan.cover)
        holder.titleText.text = plan.title
        holder.subtitleText.text = plan.subtitle
        holder.itemView.setOnClickListener { onClick(plan) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CoursePlan>() {
            override fun areItemsTheSame(oldItem: CoursePlan, newItem: CoursePlan) = oldItem.planId == newItem.planId
            override fun areContentsTheSame(oldItem: CoursePlan, newItem: CoursePlan) = oldItem == newItem
        }
    }
}
