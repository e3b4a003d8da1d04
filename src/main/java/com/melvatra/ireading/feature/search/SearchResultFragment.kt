/*
 * Shows search results for the keyword held in the activity-shared SearchViewModel: compositions
 * and course plans in two horizontal lists, and below them a paged list of materials. Each keyword
 * from searchTitle goes to fetchData, which cancels the previous collection, streams pages into
 * the material adapter, and fills the two lists from the callback for page 1. The material
 * adapter's load states drive the MultiStateView, which shows EMPTY only when all three lists are
 * empty. Favoriting needs a login, opening a material starts an activity whose OK result reruns
 * the search, and the fragment removes itself once hidden.
 */
package com.melvatra.ireading.feature.search

import app.pay.util.PayUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvatra.common.util.autoCleared
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.composition.CompositionMaterial
import com.melvatra.ireading.databinding.FragmentSearchResultBinding
import com.kennyc.view.MultiStateView
import app.composition.CompositionViewModel
import decoration.RecycleViewMarginDecoration
import dimens.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.search.ui.CompositionAdapter
import app.search.ui.CoursePlanAdapter
import app.search.ui.MaterialAdapter
import app.search.ui.CompositionClick
import app.search.ui.CoursePlanClick
import app.search.ui.SearchViewModel
import stateview.setEmptyImage
import stateview.setOnRetryClickListener
import stateview.setupDefaultStates
import app.user.UserManager2
import views.addDivider

class SearchResultFragment : BaseFragment(R.layout.fragment_search_result) {

    /**
     * Set in onViewCreated; the load-state listener and the page-1 callback both write to it, so
     * onDestroyView stops both before the view goes.
     */
    var binding by autoCleared<FragmentSearchResultBinding>()

    private val searchViewModel: SearchViewModel by activityViewModels()

    private val compositionViewModel: CompositionViewModel by activityViewModels()

    /**
     * Page-1 compositions, kept only so the load-state listener can tell EMPTY from CONTENT.
     */
    private val compositionList = arrayListOf<Any>()

    /**
     * Page-1 plans, read by the load-state listener for the same purpose.
     */
    private val planList = arrayListOf<Any>()

    /**
     * Created in onViewCreated and read in onDestroyView, so it is always set by the time the view
     * is destroyed.
     */
    private lateinit var compositionRecommendAdapter: MaterialAdapter

    // Added to the adapter with the view and removed with it: its load states keep coming after
    // the view (and its binding) is gone.
    private var recommendStates: (androidx.paging.CombinedLoadStates) -> Unit = {}

    // The collection of the current search; replaced by each new search and ended with the view.
    private var searchJob: Job? = null

    /**
     * The listener is removed and the search cancelled before super, so neither touches the
     * binding once the view is gone.
     */
    override fun onDestroyView() {
        compositionRecommendAdapter.removeLoadStateListener(recommendStates)
        searchJob?.cancel()
        super.onDestroyView()
    }

    lateinit var compositionMaterial: CompositionMaterial

    /**
     * Row of the last favorite click; the favorite observer reads it when the result arrives.
     */
    var position = 0

    /**
     * Last keyword from searchTitle; retry, login and activity results rerun the search with it.
     */
    lateinit var title: String

    /**
     * Set only when a material is opened, so an OK result reloads only after the user has opened a
     * material from this fragment.
     */
    lateinit var materialList: List<CompositionMaterial>

    /**
     * A hidden instance is removed, not kept, so showing results again needs a new fragment.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            parentFragmentManager.commit {
                setReorderingAllowed(true)
                remove(this@SearchResultFragment)
            }
        }
    }

    /**
     * Passed to requireLogin, so the current search runs again after the user logs in.
     */
    private val refreshRunnable: () -> Unit = {
        mainHandler.post {
            fetchData(title)
        }

    }
    /**
     * Registered as a field because activity-result launchers must be registered before the
     * fragment is started.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (::materialList.isInitialized) {
                    fetchData(title)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSearchResultBinding.bind(view).apply {
            multiStateView.apply {
                setupDefaultStates()
                setEmptyImage(imageRes = R.drawable.ic_search_keyword_blank)
                setOnRetryClickListener {
                    fetchData(title)
                }
            }
        }
        // Records the row and material; when logged in it sends the favorite toggle, and otherwise
        // it asks for a login.
        val onCompositionClick: (Int, CompositionMaterial) -> Unit = { pos: Int, material: CompositionMaterial ->
            position = pos
            compositionMaterial = material
            if (UserManager2.getInstance().isLoggedIn()) {
                // Captured before the request, so both the flip and the payload use the original
                // state. For example, false sends a request, a null result sets it to true, and
                // the row is redrawn with payload true.
                val isFavorite = material.isFavorite
                compositionViewModel.observeMaterial(isFavorite, compositionMaterial)
                    .observe(viewLifecycleOwner) {
                        // null is success: the material takes the new state before its row is redrawn.
                        if (it == null) material.isFavorite = !isFavorite
                        compositionRecommendAdapter.notifyItemChanged(position, !isFavorite)
                    }
            } else {
                UserManager2.getInstance().requireLogin(refreshRunnable)
            }
        }
        // Opens the model composition screen at the tapped position with a copy of the whole list.
        // completion resolves the route's destination so the screen can be started through
        // activityLauncher, and its result comes back here.
        val onModelClick: (CompositionMaterial, Int, List<CompositionMaterial>) -> Unit =
            { _: CompositionMaterial, pos: Int, list: List<CompositionMaterial> ->
                materialList = list
                val postcard = ARouter.getInstance().build("/app/model_composition")
                    .withInt("position", pos)
                    .withBoolean("isFavoriteIn", false)
                    .withParcelableArrayList("materialList", ArrayList(list))
                LogisticsCenter.completion(postcard)
                activityLauncher.launch(
                    Intent(activity, postcard.destination).apply {
                        putExtras(postcard.extras)
                    }
                )
            }
        compositionRecommendAdapter = MaterialAdapter(onCompositionClick, onModelClick).apply {
            recommendStates = { it: androidx.paging.CombinedLoadStates ->
                when ((it as androidx.paging.CombinedLoadStates).refresh) {
                    is LoadState.Loading -> {
                        binding.multiStateView.setViewState(MultiStateView.ViewState.LOADING)
                    }
                    is LoadState.NotLoading -> {
                        // Read after a refresh finishes, so zero means the search found no
                        // materials.
                        val isEmpty = compositionRecommendAdapter.itemCount == 0
                        binding.recommendText.isVisible = !isEmpty
                        binding.multiStateView.setViewState(
                            if (isEmpty && (planList.isEmpty() && compositionList.isEmpty())) {
                                MultiStateView.ViewState.EMPTY
                            } else {
                                MultiStateView.ViewState.CONTENT
                            }
                        )
                    }
                    is LoadState.Error -> {
                        binding.multiStateView.setViewState(MultiStateView.ViewState.ERROR)
                    }
                }
            }; addLoadStateListener(recommendStates)
        }


        binding.compositeRecommend.adapter = compositionRecommendAdapter

        binding.compositionContent.addDivider(0, R.drawable.spacing_horizontal_16dp)
        // Orientation 0 is horizontal; the plan list below uses the same layout.
        binding.guideContent.layoutManager = LinearLayoutManager(context, 0, false)
        binding.planContent.layoutManager = LinearLayoutManager(context, 0, false)
        binding.planContent.addItemDecoration(RecycleViewMarginDecoration(15.dp.toInt()))


        // LiveData hands the latest keyword to a new view as well, so a recreated view searches
        // again.
        searchViewModel.searchTitle.observe(viewLifecycleOwner) { keyword ->
            title = keyword
            fetchData(keyword)
        }
    }

    /**
     * Each call replaces the running search; the grade is read from the current user every time.
     */
    fun fetchData(keyword: String) {
        // Without this, an older flow could keep submitting pages over the new results.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            val grade = PayUtils.gradeOf(UserManager2.getInstance().user).gradeId
            searchViewModel.getSearchResultFlow(keyword, grade) { compositions, plans, page ->
                // Compositions and plans are refreshed with the first page only
                if (page == 1) {
                    planList.clear()
                    planList.addAll(plans)
                    compositionList.clear()
                    compositionList.addAll(compositions)
                    binding.compositionText.isVisible = compositions.isNotEmpty()
                    binding.compositionContent.isVisible = compositions.isNotEmpty()
                    binding.planText.isVisible = plans.isNotEmpty()
                    binding.planContent.isVisible = plans.isNotEmpty()
                    // With both lists hidden, recommendText loses its top margin so the materials
                    // move up.
                    if (compositions.isEmpty() && plans.isEmpty()) {
                        ConstraintSet().apply {
                            clone(binding.planCompositionData)
                            getConstraint(R.id.recommendText).layout.topMargin = 0
                            applyTo(binding.planCompositionData)
                        }
                    } else {
                        // New adapters are made only for a non-empty first page; otherwise the
                        // older ones stay behind the hidden views.
                        binding.compositionContent.adapter =
                            CompositionAdapter(compositions, CompositionClick(this@SearchResultFragment) as (com.melvatra.common.bean.composition.Composition) -> Unit)
                        binding.planContent.adapter =
                            CoursePlanAdapter(plans, CoursePlanClick(this@SearchResultFragment) as (com.melvatra.common.bean.study.CoursePlan) -> Unit)
                    }
                }
            }
                .collect {
                    // Each PagingData from the flow replaces what the material adapter shows.
                    compositionRecommendAdapter.submitData(it)
                }
        }
    }

    companion object {
        /** The fragment's delegated properties (its binding), as the Java click handlers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(SearchResultFragment::binding)
    }
}
