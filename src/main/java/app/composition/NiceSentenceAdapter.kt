/*
 * Shows one row per NiceSentence, and each row holds a nested RecyclerView driven by a new
 * AwesomeSentenceAdapter. Binding a row wires a header click that reports the node id and name
 * through onSentenceSelected. It also wires a footer click handled by WordsChangeClickListener,
 * which gets a working copy of the row's sentences, this adapter, the position and mutable page
 * counters. Each nested adapter created during a bind is appended to adapters.
 */
package app.composition

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.composition.NiceSentence
import com.melvatra.common.bean.composition.Sentence
import kotlin.jvm.internal.Ref
import viewbinding.LinearRecyclerBinding

class NiceSentenceAdapter(
    @JvmField val viewModel: CompositionViewModel,
    @JvmField val lifecycleOwner: LifecycleOwner?,
    type: Int,
    private val sentenceList: List<NiceSentence>,
    @JvmField val onSentenceSelected: (String, String) -> Unit
) : RecyclerView.Adapter<NiceSentenceAdapter.NiceSentenceViewHolder>() {
    /**
     * Filled in onBindViewHolder, with one entry added per bind call.
     */
    @JvmField val adapters = mutableListOf<AwesomeSentenceAdapter>()

    class NiceSentenceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Looks up every required child view; a missing one fails with its resource name
        val binding: LinearRecyclerBinding = run {
            // id follows the lookup chain, so the exception names the first missing view.
            // middleLine is only checked for presence and is not passed into the binding.
            var id = R.id.changeContentBtn
            val changeContentBtn: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.changeContentBtn)
            if (changeContentBtn != null) {
                id = R.id.middleLine
                if (ViewBindings.findChildViewById<View>(view, R.id.middleLine) != null) {
                    id = R.id.moreMaterial
                    val moreMaterial: LinearLayoutCompat? = ViewBindings.findChildViewById(view, R.id.moreMaterial)
                    if (moreMaterial != null) {
                        id = R.id.recyclerView
                        val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, R.id.recyclerView)
                        if (recyclerView != null) {
                            id = R.id.replaceSentence
                            val replaceSentence: LinearLayoutCompat? = ViewBindings.findChildViewById(view, R.id.replaceSentence)
                            if (replaceSentence != null) {
                                // The cast throws ClassCastException if the layout root is not a
                                // LinearLayoutCompat.
                                return@run LinearRecyclerBinding(
                                    view as LinearLayoutCompat,
                                    changeContentBtn,
                                    moreMaterial,
                                    recyclerView,
                                    replaceSentence
                                )
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NiceSentenceViewHolder {
        // The parent supplies layout params only, and RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_nice_sentence_node, parent, false)
        return NiceSentenceViewHolder(view)
    }

    override fun onBindViewHolder(holder: NiceSentenceViewHolder, position: Int) {
        val niceSentence = sentenceList[position]
        // A fresh list is built on each bind, so changes the click listener makes to its contents
        // leave the source sentenceList unchanged.
        val sentoenceList = arrayListOf<Sentence>()
        // Hidden when page.total is 3 or less. For example, a count of 3 hides the button and
        // 4 shows it. Set on every bind because holders are recycled.
        holder.binding.contentLayout.isGone = niceSentence.sentencePageList.page.total <= 3
        // The nested adapter uses the source list directly, not the copy built above.
        val awesomeSentenceAdapter =  AwesomeSentenceAdapter(niceSentence.mindmapNodeName, niceSentence.sentencePageList.sentenceList)
        holder.binding.recyclerView.adapter = awesomeSentenceAdapter
        adapters.add(holder.binding.recyclerView.adapter as AwesomeSentenceAdapter)
        // The header listener is replaced on each bind, so it always reports the node currently
        // bound to this holder.
        holder.binding.headerLayout.setOnClickListener {
            onSentenceSelected(niceSentence.mindmapNodeId, niceSentence.mindmapNodeName)
        }
        sentoenceList.addAll(niceSentence.sentencePageList.sentenceList)
        // The value passed as page size is page.total, not the number of loaded sentences.
        val pageSize = niceSentence.sentencePageList.page.total
        // IntRef is a mutable box, so a change made through it is seen by any code holding the
        // same reference. totalSize starts at the loaded count, e.g. 5 for five sentences.
        val totalSize = Ref.IntRef()
        totalSize.element = sentoenceList.size
        val pageNum = Ref.IntRef()
        // pageNum is reset to 1 on every bind, so a rebound row starts again from the first page.
        pageNum.element = 1
        // A new listener replaces the old one on each bind, and it captures this bind's position
        // and counters.
        holder.binding.footerLayout.setOnClickListener(
            WordsChangeClickListener(
                sentoenceList,
                pageSize,
                pageNum,
                this,
                niceSentence,
                totalSize,
                position
            )
        )
        niceSentence.sentencePageList.sentenceList.size
    }

    /**
     * One outer row per NiceSentence.
     */
    override fun getItemCount(): Int = sentenceList.size
}
