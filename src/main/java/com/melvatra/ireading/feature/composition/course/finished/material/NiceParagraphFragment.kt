/*
 * Shows the paged list of nice paragraphs for one mind-map node, with a switch that turns
 * highlighting on or off. The paging flow from the shared CompositionViewModel feeds
 * NiceParagraphAdapter. The adapter's refresh load state moves the MultiStateView between loading,
 * error, empty and content. The switch state is kept per node id in the nodeSwitchMap passed in by
 * the caller, so it is restored into the switch, the decor image and blankTextChecked before the
 * adapter is built.
 */
package com.melvatra.ireading.feature.composition.course.finished.material

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.widget.AwesomeSwitch
import com.kennyc.view.MultiStateView
import app.composition.CompositionViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import stateview.initStateViews
import stateview.setEmptyState
import stateview.setOnRetryClickListener
import util.ViewUtils

class NiceParagraphFragment(
    val mindMapNodeId: String,
    private val mindMapNodeName: String,
    private val nodeSwitchMap: MutableMap<String, Boolean>,
    val initiallyChecked: Boolean,
) : BaseFragment(R.layout.fragment_nice_paragraph) {
    private lateinit var stateLayout: MultiStateView
    private lateinit var recyclerView: RecyclerView
    private lateinit var blankTextSwitch: AwesomeSwitch
    private var blankTextChecked: Boolean = false
    /**
     * Scoped to the activity, so the fragments of one activity share a single CompositionViewModel
     * instance.
     */
    val viewModel: CompositionViewModel by activityViewModels()
    lateinit var niceParagraphAdapter: NiceParagraphAdapter
    private lateinit var decorImage: ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stateLayout = view.findViewById(R.id.stateLayout)
        recyclerView = view.findViewById(R.id.recyclerView)
        blankTextSwitch = view.findViewById(R.id.blankTextSwitch)
        decorImage = view.findViewById(R.id.decorImage)

        stateLayout.initStateViews()
        stateLayout.setEmptyState(imageRes = R.drawable.state_empty)
        // The adapter is only read when retry is clicked, and by then it has been assigned further
        // down in this method.
        stateLayout.setOnRetryClickListener {
            niceParagraphAdapter.retry()
        }

        view.findViewById<TextView>(R.id.nodeText).text = mindMapNodeName

        // Only a node toggled before has an entry; otherwise the switch keeps its layout default
        // and blankTextChecked stays false.
        if (nodeSwitchMap.containsKey(mindMapNodeId)) {
            var switchChecked = nodeSwitchMap[mindMapNodeId] ?: false
            blankTextSwitch.setChecked(switchChecked)
            if (switchChecked) {
                decorImage.visibility = View.VISIBLE
            } else {
                decorImage.visibility = View.GONE
            }
            blankTextChecked = switchChecked
        }

        // Built after the saved switch state is read, because blankTextChecked is passed in at
        // construction; the callback shows the switch when the adapter reports true and hides it
        // otherwise.
        niceParagraphAdapter = NiceParagraphAdapter({ onBind ->
            blankTextSwitch.visibility = if (onBind) View.VISIBLE else View.GONE
        }, blankTextChecked)
        niceParagraphAdapter.addLoadStateListener { state ->
            when (state.refresh) {
                is LoadState.Error -> {
                    stateLayout.viewState = MultiStateView.ViewState.ERROR
                }
                is LoadState.Loading -> {
                    stateLayout.viewState = MultiStateView.ViewState.LOADING
                }
                is LoadState.NotLoading -> {
                    // A finished refresh with zero items, such as a node with no paragraphs, shows
                    // the empty state instead of a blank list.
                    val hasNoItems = niceParagraphAdapter.itemCount == 0
                    stateLayout.viewState = if (hasNoItems) {
                        MultiStateView.ViewState.EMPTY
                    } else {
                        MultiStateView.ViewState.CONTENT
                    }
                }
            }
        }
        recyclerView.adapter = niceParagraphAdapter

        blankTextSwitch.setUncheckedBitmap(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.composition_blank_text_switch_off
            )
        )
        blankTextSwitch.setCheckedBitmap(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.composition_blank_text_switch_on
            )
        )
        // Each toggle logs a show or hide event, updates the decor image, sets the adapter's
        // highlighted flag and rebinds every row. It then writes the choice to nodeSwitchMap so
        // the node reopens in the same state.
        blankTextSwitch.setOnCheckedListener { isChecked ->
            if (isChecked) {
                ViewUtils.trackEvent(
                    "CompositionEndPage_CompositionTemplate_show_click",
                    emptyMap<String, Any>()
                )
            } else {
                ViewUtils.trackEvent(
                    "CompositionEndPage_CompositionTemplate_hide_click",
                    emptyMap<String, Any>()
                )
            }
            decorImage.visibility = if (isChecked) View.VISIBLE else View.GONE
            blankTextChecked = isChecked
            (recyclerView.adapter as NiceParagraphAdapter).highlighted = isChecked
            (recyclerView.adapter as NiceParagraphAdapter).notifyDataSetChanged()
            nodeSwitchMap[mindMapNodeId] = isChecked
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed;
        // collectLatest cancels the previous submitData when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getNiceParagraphs(mindMapNodeId).collectLatest {
                niceParagraphAdapter.submitData(it)
            }
        }
    }
}
