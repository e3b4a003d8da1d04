/*
 * Shows a paged grid of course plans for one classification id, fed by a view model shared across
 * the activity. onViewCreated sets up the state layout, pull-to-refresh and adapter, then calls
 * fetchData. The retry button and the refresh gesture call fetchData too. fetchData collects the
 * view model's paging stream into the adapter, and the adapter's refresh load state picks loading,
 * error, empty or content for the state layout.
 */
package com.melvatra.feature.course.home

import adapter.PlanListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.util.autoCleared
import com.melvatra.common.widget.initStateViews
import com.melvatra.common.widget.setEmptyState
import com.melvatra.common.widget.setOnRetryListener
import com.melvatra.feature.course.databinding.FragmentCoursePlanListBinding
import com.melvatra.feature.course.detail.CoursePlanDetailActivity
import com.kennyc.view.MultiStateView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.user.UserManager2
import viewmodel.PlanListViewModel

class CoursePlanListFragment(private val planClassificationId: String) :
    BaseFragment(R.layout.fragment_course_plan_list) {

    /**
     * Assigned first in onViewCreated, before any listener or collector that reads it is
     * registered.
     */
    private var binding: FragmentCoursePlanListBinding by autoCleared()

    private lateinit var planListAdapter: PlanListAdapter

    /**
     * Gates only the LOADING state; error, empty and content are applied regardless of it.
     */
    private var showLoading = true

    private var fetchJob: Job? = null

    /**
     * activityViewModels gives every fragment in the same activity one shared instance, so the
     * classification id is passed on each fetch.
     */
    private val viewModel: PlanListViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCoursePlanListBinding.bind(view)
        binding.stateLayout.apply {
            initStateViews()
            setEmptyState(imageRes = R.drawable.state_empty)
            setOnRetryListener {
                fetchData()
            }
        }

        binding.ptrLayout.setOnRefreshListener {
            fetchData()
        }

        // Opening a plan requires a logged-in user; otherwise go to the login page
        planListAdapter = PlanListAdapter {
            if (!UserManager2.getInstance().isLoggedIn()) {
                ARouter.getInstance().build("/app/login").navigation()
            } else {
                CoursePlanDetailActivity.start(view.context, it)
            }
        }
        planListAdapter.addLoadStateListener {
            // Only the refresh state is checked, so append or prepend states leave the current
            // view state unchanged.
            when (it.refresh) {
                is LoadState.Error -> {
                    binding.stateLayout.viewState = MultiStateView.ViewState.ERROR
                }

                is LoadState.Loading -> {
                    if (showLoading)
                        binding.stateLayout.viewState = MultiStateView.ViewState.LOADING
                }

                is LoadState.NotLoading -> {
                    // NotLoading follows a finished refresh; zero items then shows the empty image
                    // set above, for example for a classification with no plans.
                    binding.stateLayout.viewState =
                        if (planListAdapter.itemCount == 0) MultiStateView.ViewState.EMPTY
                        else MultiStateView.ViewState.CONTENT
                }
            }
            Unit
        }
        // Two columns by default, three when UiUtils.isTablet reports a tablet.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(if (app.ui.UiUtils.isTablet(activity)) 3 else 2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = planListAdapter

        fetchData()
    }

    private fun fetchData() {
        // Each call replaces the previous collector, which runs in the view's lifecycle scope.
        fetchJob?.cancel()
        // Scoping to the view lifecycle cancels collection when the view is destroyed, so the
        // binding is not used after that.
        fetchJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fetchGetPlanList(planClassificationId).collect {
                planListAdapter.submitData(it)
                binding.ptrLayout.finishRefresh()
            }
        }
    }
}
