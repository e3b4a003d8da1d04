/*
 * Shows a course-plan home screen with a row of category tags and a paged staggered grid of plans,
 * and a multi-state layout that follows the list's load state. onViewCreated sets up the click and
 * refresh listeners, the list adapter and an observer on the current user. fetchData then reloads
 * the tags for the user's grade and restarts collection of the paged plan list. A fetch is started
 * by pull-to-refresh, by retry, by a change of user and by one call posted at startup. Each fetch
 * cancels the previous list job, so only one collection feeds the adapter at a time.
 */
package com.melvatra.feature.course.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import adapter.PlanListAdapter
import adapter.PlanTagAdapter
import com.melvatra.common.base.BaseFragment
import com.gaotu.feihua.xiyue.R
import com.melvatra.feature.course.databinding.FragmentCoursePlanHomeBinding
import com.melvatra.feature.course.detail.CoursePlanDetailActivity
import com.melvatra.feature.course.history.CoursePlanHistoryActivity
import com.kennyc.view.MultiStateView
import com.melvatra.common.util.autoCleared
import extensions.AppTrackHelp
import extensions.clickWithTrigger
import app.pay.util.PayUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter
import com.melvatra.common.widget.initStateViews
import com.melvatra.common.widget.setOnRetryClickListener
import app.ui.UiUtils
import app.user.UserManager2
import app.course.CoursePlanViewModel
import views.addDivider

class CoursePlanHomeFragment : BaseFragment(R.layout.fragment_course_plan_home) {

    private var binding: FragmentCoursePlanHomeBinding by autoCleared()

    /**
     * activityViewModels scopes this view model to the host activity, so it outlives this
     * fragment's view.
     */
    private val viewModel: CoursePlanViewModel by activityViewModels()
    /**
     * This is assigned in onViewCreated before fetchData can run, because the load-state listener
     * and every collection in fetchData use it.
     */
    private lateinit var planListAdapter: PlanListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCoursePlanHomeBinding.bind(view)
        binding.searchLayout.clickWithTrigger {


        }

        binding.stateLayout.apply {
            initStateViews()
            setOnRetryClickListener { fetchData() }
        }

        binding.planTagRecyclerView.addDivider(0, R.drawable.spacing_horizontal_26dp)

        binding.refreshLayout.setOnRefreshListener {
            fetchData()
        }
        binding.historyImage.clickWithTrigger {
            AppTrackHelp.track("my_learning_click", emptyMap())
            val mContext = it.context
            // A logged-out user is sent to the login route instead of the history screen.
            if (!UserManager2.getInstance().isLoggedIn()) {
                ARouter.getInstance().build("/app/login").navigation()
            } else {
                mContext.startActivity(Intent(mContext, CoursePlanHistoryActivity::class.java))
            }
        }

        // 全部
        binding.allPlan.setOnClickListener {
        }

        binding.audioPlan.setOnClickListener {
        }

        binding.nestScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

        })

        // Tapping a plan opens its detail screen with the clicked item.
        planListAdapter = PlanListAdapter {
            CoursePlanDetailActivity.start(requireContext(), it)
        }
        // Only the refresh state drives the multi-state layout; append and prepend states do not
        // change it.
        planListAdapter.addLoadStateListener { state ->
            when (state.refresh) {
                is LoadState.Error -> binding.stateLayout.viewState = MultiStateView.ViewState.ERROR
                is LoadState.Loading -> if (showLoading) {
                    binding.stateLayout.viewState = MultiStateView.ViewState.LOADING
                }
                is LoadState.NotLoading -> {
                    // Once the refresh finishes, the adapter's item count decides between the
                    // empty and content views.
                    val isEmpty = planListAdapter.itemCount == 0
                    binding.stateLayout.viewState =
                        if (isEmpty) MultiStateView.ViewState.EMPTY else MultiStateView.ViewState.CONTENT
                }
            }
        }

        // The grid uses three columns on tablets and two on other devices.
        val spanCount = if (UiUtils.isTablet(activity)) 3 else 2
        binding.planCourse.layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
        binding.planCourse.adapter = planListAdapter

        // Reload the grade and data whenever the logged-in user changes
        var lastId: String? = null
        UserManager2.getInstance().getUserLiveData().observe(viewLifecycleOwner) {
            // A null user counts as a change, and lastId starts as null, so the first emission
            // always loads. With ids 5 then 5, only the first triggers a fetch; with 5 then 7,
            // both do.
            val isChangeUser = it == null || it.uid != lastId
            lastId = it?.uid

            if(isChangeUser) {
                binding.gradeText.text = PayUtils.gradeOf(UserManager2.getInstance().user).gradeName
                fetchData()
            }
        }

        // Posting defers this fetch until the current main-thread message finishes, after the view
        // setup above. It can run in addition to the fetch started by the first user emission.
        getMainHandler().post {
            fetchData()
        }
    }



    private var retryCount = 0

    /**
     * Holds the running list collection so that the next fetchData can cancel it.
     */
    private var listJob: Job? = null

    private var showLoading = true
    private fun fetchData() {
        val courseViewModel = this.viewModel
        // The grade id comes from the current user and is used for the tag query only.
        val gradeId = PayUtils.gradeOf(UserManager2.getInstance().user).gradeId.toString()

        val courseTagLiveData = courseViewModel.fetchClassificationTag(gradeId)
        courseTagLiveData.observe(viewLifecycleOwner) {
            // A null or empty tag list leaves the previously set tag adapter in place.
            if (it.isNullOrEmpty().not()) {
                val planTagAdapter = PlanTagAdapter(it!!) {
                    CourseListActivity.start(requireContext(), 2, it.planCategoryId, it.content)
                }
                binding.planTagRecyclerView.adapter = planTagAdapter
            }
        }
        // The old job is cancelled before a new one starts, so two flows never submit data to the
        // same adapter.
        listJob?.cancel()
        listJob = viewLifecycleOwner.lifecycleScope.launch {
            // The list query uses fixed arguments, so it does not change with the user's grade.
            viewModel.listClassifications(2, "0").collect {
                planListAdapter.submitData(it)
                // The refresh indicator is stopped on every emitted page set, not only on the
                // first one.
                binding.refreshLayout.finishRefresh()
            }
        }
    }

}
