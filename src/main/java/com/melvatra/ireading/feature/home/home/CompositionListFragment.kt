/*
 * Shows one category page of compositions as a paged list. It shares the activity-scoped
 * CompositionViewModel, so all pages of one activity use the same view model. The first load,
 * pull-to-refresh and the retry button all go through fetchData, which feeds PagingData into the
 * adapter and ends the refresh indicator. While the view exists, a preference flow holding the
 * last studied composition id moves the lastStudy mark to the matching loaded item.
 */
package com.melvatra.ireading.feature.home.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.composition.CompositionViewModel
import app.pay.util.PayUtils
import app.home2.CompositionAdapter
import app.home2.CompositionItemClickHandler
import app.home2.CompositionScrollListener
import app.home2.CompositionStateHandler
import app.prefs2.getPreferenceFlow
import app.prefs2.lastStudyCompositionKey
import app.recycler.addDividerDecoration
import app.recycler.setupLinearLayoutManager
import analytics.ViewUtils
import app.user.UserManager2
import app.widget.setEmptyImage
import app.widget.setRetryListener
import app.widget.setTopMargin
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.util.autoCleared
import com.melvatra.ireading.databinding.FragmentCompositionListBinding
import com.gaotu.feihua.xiyue.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * position is used as the request type, and its value decides both the top margin and the page
 * size. Position 0 is a short preview page.
 */
class CompositionListFragment(
  @JvmField val title: String?,
  @JvmField val position: Int,
  private val categoryId: String,
  private val categoryName: String,
  @JvmField val onScrolled: (Int) -> Unit
) : BaseFragment(R.layout.fragment_composition_list) {

  var binding by autoCleared<FragmentCompositionListBinding>()
  lateinit var adapter: CompositionAdapter
  private val viewModel by activityViewModels<CompositionViewModel>()
  @JvmField var firstLoad = true
  // Added to the adapter with the view and removed with it: the adapter's load states keep coming
  // after a replaced list's view (and its binding) is gone.
  private val stateHandler = CompositionStateHandler(this)
  private var fetchJob: Job? = null

  override fun onResume() {
    super.onResume()
    if (!categoryName.isBlank()) {
      ViewUtils.trackEvent("jingang_secondnode_View", mapOf("source" to categoryName))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding = FragmentCompositionListBinding.bind(view)

    // position 为 0 时状态布局留出顶部间距
    binding.stateLayout.setTopMargin(if (position == 0) resources.getDimension(R.dimen._50sdp) else 0f)
    binding.stateLayout.setEmptyImage(null, R.drawable.state_empty)
    binding.stateLayout.setRetryListener { fetchData() }

    binding.ptrLayout.setOnRefreshListener { fetchData() }
    binding.recyclerView.setupLinearLayoutManager()
    binding.recyclerView.addDividerDecoration(1, R.drawable.spacing_vertical_16dp)

    adapter = CompositionAdapter(CompositionItemClickHandler(this))
    adapter.addLoadStateListener(stateHandler)
    binding.recyclerView.addOnScrollListener(CompositionScrollListener(this))
    binding.recyclerView.adapter = adapter

    // 请求数据
    fetchData()

    // 根据偏好中保存的 id 更新上次学习标记
    viewLifecycleOwner.lifecycleScope.launch {
      // collectLatest cancels the pass for an old id once a newer id arrives. Only items already
      // loaded in the snapshot are checked, and a null id changes nothing. For example, with A
      // marked and id equal to B, A is unmarked, B is marked, and both rows are redrawn.
      requireContext().getPreferenceFlow(lastStudyCompositionKey).collectLatest { id ->
        if (id != null) {
          val items = adapter.snapshot().items
          items.forEachIndexed { index, composition ->
            if (composition.lastStudy && composition.compositionId != id) {
              composition.lastStudy = false
              adapter.notifyItemChanged(index)
            } else if (composition.compositionId == id) {
              composition.lastStudy = true
              adapter.notifyItemChanged(index)
            }
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    // Detached before the view is torn down, so the listener is never left on the adapter with no
    // view behind it.
    adapter.removeLoadStateListener(stateHandler)
    super.onDestroyView()
  }

  private fun fetchData() {
    // Cancelling the running collection keeps an older request from submitting data after a newer
    // one has started.
    fetchJob?.cancel()
    fetchJob = viewLifecycleOwner.lifecycleScope.launch {
      viewModel
        .fetchCompositionsRoutine(
          type = position,
          gradeId = PayUtils.gradeOf(UserManager2.getInstance().user).gradeId,
          categoryId = categoryId,
          limit = if (position == 0) 2 else Int.MAX_VALUE
        )
        .collect {
          // Refresh, retry and the first load all reach this through fetchData, and each replaces
          // the previous collection.
          adapter.submitData(it)
          // Runs on every emission, so the pull-to-refresh indicator also ends after the first
          // load or a retry, even when no refresh was in progress.
          binding.ptrLayout.finishRefresh()
        }
    }
  }

}
