/*
 * Shows the paged plans of one plan classification in a two-column grid, inside a multi-state
 * layout with pull-to-refresh. fetchData collects paging data from the activity-scoped
 * PlanViewModel into PlanListAdapter. The adapter's refresh load state then picks the loading,
 * error, empty or content view. Tapping a plan opens CourseActivity with that plan when the user
 * is logged in; otherwise it navigates to the login route.
 */
package com.melvatra.ireading.feature.study

import app.user.UserManager2
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.ireading.databinding.FragmentPlanPageBinding
import com.melvatra.ireading.feature.study.course.CourseActivity
import com.kennyc.view.MultiStateView
import decoration.GridSpaceItemDecoration
import dimens.dp
import delegates.autoCleared
import extensions.setupEmpty
import extensions.setupError
import extensions.setupLoading
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import studyplan.PlanListAdapter
import studyplan.PlanViewModel

class PlanPageFragment(
    private val planClassificationId: String
) : BaseFragment(R.layout.fragment_plan_page) {

    /**
     * Scoped to the activity, so fragments in the same activity share one instance and pass
     * planClassificationId to get their own list.
     */
    private val viewModel by activityViewModels<PlanViewModel>()

    private var binding: FragmentPlanPageBinding by autoCleared()
    private lateinit var planListAdapter: PlanListAdapter

    // only the first load shows the full-page loading state
    private var firstLoad = true

    /**
     * Holds the running collection so that a new fetch can cancel it first.
     */
    private var fetchJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPlanPageBinding.bind(view)

        binding.stateLayout.setupLoading()
        binding.stateLayout.setupEmpty(iconRes = R.drawable.state_empty)
        // The error view's retry starts a new fetch and leaves firstLoad as it is.
        binding.stateLayout.setupError { fetchData() }

        binding.ptrLayout.setOnRefreshListener {
            // Cleared before refetching so that the pull-to-refresh indicator shows progress, not
            // the full-page loading view.
            firstLoad = false
            fetchData()
        }

        planListAdapter = PlanListAdapter { plan ->
            if (UserManager2.getInstance().isLoggedIn()) {
                val context = view.context
                val intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("course_plan", plan)
                context.startActivity(intent)
            } else {
                ARouter.getInstance().build("/app/login").navigation()
            }
        }
        planListAdapter.addLoadStateListener { state ->
            var isEmpty = false
            when (state.refresh) {
                is LoadState.Loading -> {
                    // Only the first load switches to LOADING; later refreshes keep the current
                    // content on screen.
                    if (firstLoad) {
                        binding.stateLayout.viewState = MultiStateView.ViewState.LOADING
                    }
                }

                is LoadState.Error -> {
                    binding.stateLayout.viewState = MultiStateView.ViewState.ERROR
                }

                is LoadState.NotLoading -> {
                    // Emptiness is judged from itemCount once the refresh has finished; zero items
                    // shows EMPTY.
                    isEmpty = planListAdapter.itemCount == 0
                    binding.stateLayout.viewState =
                        if (isEmpty) MultiStateView.ViewState.EMPTY
                        else MultiStateView.ViewState.CONTENT
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            val spaceSizePx = 12.dp.toInt()
            addItemDecoration(GridSpaceItemDecoration(spaceSizePx))
            adapter = planListAdapter
        }

        fetchData()
    }

    fun fetchData() {
        // Cancelling first keeps a single collector submitting to the adapter. The job runs in the
        // view lifecycle scope, so it stops when the view is destroyed.
        fetchJob?.cancel()
        fetchJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getListData(planClassificationId).collect {
                planListAdapter.submitData(it)
                // Called for each emitted PagingData, which ends the refresh indicator started by
                // pull-to-refresh.
                binding.ptrLayout.finishRefresh()
            }
        }
    }

}
