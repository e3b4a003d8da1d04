/*
 * Shows a paged list of sentences for one mind map node, with a title bar, a back action and a
 * multi-state layout. The adapter's refresh load state chooses between the loading, error, empty
 * and content views. The first fetch starts 300 ms after the view is created, and the error view's
 * retry starts it again. Each fetch cancels the previous collection, so only one stream feeds the
 * adapter.
 */
package com.melvatra.ireading.feature.composition.sentence

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.composition.CompositionViewModel
import app.composition.PopBackStackAction
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.widget.TitleBar
import com.kennyc.view.MultiStateView
import composition.ui.SentenceAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import stateview.setRetryClickListener
import stateview.setupStateViews

class SentenceFragment(
    val mindMapNodeId: String,
    private val mindMapNodeName: String,
    private val popBackAction: PopBackStackAction,
) :
    BaseFragment(R.layout.fragment_sentence) {

    /**
     * Scoped to the activity, so the fragment shares the same view model with other fragments of
     * that activity.
     */
    val viewModel: CompositionViewModel by activityViewModels()
    lateinit var sentenceAdapter: SentenceAdapter
    private lateinit var stateLayout: MultiStateView
    /**
     * Keeps the running collection so that a retry can cancel it before starting a new one.
     */
    private var fetchJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 绑定布局文件
        stateLayout = view.findViewById(R.id.stateView)
        stateLayout.setupStateViews()
        stateLayout.setRetryClickListener { fetchData() }
        // titleBar
        view.findViewById<TitleBar>(R.id.titleBar).let {
            it.setTitle("好句学习")
            it.setOnBackClickListener {
                popBackAction.invoke()
            }
        }
        // recyclerView
        sentenceAdapter = SentenceAdapter(mindMapNodeName)
        // Only the refresh state is checked, so append errors leave the layout unchanged. A
        // finished load with zero items shows EMPTY; any other finished load shows CONTENT.
        sentenceAdapter.addLoadStateListener { state ->
            when (state.refresh) {
                is LoadState.Error -> stateLayout.viewState = MultiStateView.ViewState.ERROR
                is LoadState.Loading -> stateLayout.viewState = MultiStateView.ViewState.LOADING
                is LoadState.NotLoading -> {
                    val isEmpty = sentenceAdapter.itemCount == 0
                    stateLayout.viewState = if (isEmpty) {
                        MultiStateView.ViewState.EMPTY
                    } else {
                        MultiStateView.ViewState.CONTENT
                    }
                }
            }
        }

        view.findViewById<RecyclerView>(R.id.recyclerView).let {
            it.adapter = sentenceAdapter
            it.addOnScrollListener(ScrollShadowListener(view))
        }
        // The delayed task may run after the view is destroyed, which is why fetchData checks view
        // first.
        mainHandler.postDelayed({
            fetchData()
        }, 300L)
    }

    // Loads the sentences of the mind map node into the adapter
    private fun fetchData() {
        if (view == null) return
        fetchJob?.cancel()
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        fetchJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the submitData call for older paging data as soon as newer data
            // arrives.
            viewModel.getSentences(mindMapNodeId).collectLatest {
                sentenceAdapter.submitData(it)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
