/*
 * Lists course plans for one classification and plan type in a paged RecyclerView, taking the
 * classification id, type and title from the launching intent. fetchData collects the view model's
 * paging flow into PlanListAdapter, and the adapter's refresh load state switches the
 * MultiStateView between loading, error, empty and content. Retry and pull-to-refresh both rerun
 * fetchData, and tapping a plan opens its detail page.
 */
package com.melvatra.feature.course.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.course.CoursePlanViewModel
import audioplayer.AudioPlayerActivity
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.widget.MediumTextView
import com.melvatra.feature.course.detail.CoursePlanDetailActivity
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.melvatra.common.widget.setEmptyState
import com.melvatra.common.widget.setOnRetryClickListener
import com.melvatra.common.widget.initStateViews
import adapter.PlanListAdapter
import wc.RefreshDoneRunnable

class CourseListActivity : AudioPlayerActivity(R.layout.activity_course_list) {

    companion object {
        /**
         * These three extra keys must match the ones read in onCreate. A missing classification id
         * is read back as "0", and a missing type as 0.
         */
        fun start(context: Context, planType: Int, planClassificationId: String, titleText: String) {
            context.startActivity(
                Intent(context, CourseListActivity::class.java)
                    .also {
                        it.putExtra("plan_classification_id", planClassificationId)
                        it.putExtra("plan_type", planType)
                        it.putExtra("title_text", titleText)
                    }
            )
        }
    }

    private val viewModel: CoursePlanViewModel by viewModels()
    private lateinit var planClassificationId: String
    private var planType: Int = 0
    /**
     * Only gates the LOADING state in the load-state listener; error, empty and content states are
     * set regardless of it.
     */
    private var showLoading = true


    private lateinit var adapter: PlanListAdapter
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var fetchJob: Job? = null
    lateinit var refreshLayout: SmartRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val stateLayout = findViewById<MultiStateView>(R.id.stateLayout)
        // Assigned here, before the fetchData call at the end of onCreate, because the collecting
        // coroutine calls finishRefresh on it.
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        findViewById<ImageView>(R.id.backImage).setOnClickListener {
            finish()
        }
        findViewById<MediumTextView>(R.id.titleText)
            .text = intent.getStringExtra("title_text")
        stateLayout.initStateViews()
        stateLayout.setEmptyState(imageRes = R.drawable.state_empty)
        stateLayout.setOnRetryClickListener {
            fetchData()
        }
        refreshLayout.setOnRefreshListener {
            fetchData()
        }
        planClassificationId = intent.getStringExtra("plan_classification_id") ?: "0"
        planType = intent.getIntExtra("plan_type", 0)

        // Each tap starts the detail activity, then posts RefreshDoneRunnable on the main looper
        // one second later, which holds this activity until it runs.
        adapter = PlanListAdapter { plan ->
            CoursePlanDetailActivity.start(this, plan)
            handler.postDelayed(RefreshDoneRunnable(this), 1000L)
        }
        adapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.Loading -> {
                    if (showLoading) {
                        stateLayout.viewState = MultiStateView.ViewState.LOADING
                    }
                }
                is LoadState.Error -> {
                    // A refresh error replaces any shown list with the error view, whose retry
                    // button calls fetchData again.
                    stateLayout.viewState = MultiStateView.ViewState.ERROR
                }
                is LoadState.NotLoading -> {
                    // Checked only once refresh is NotLoading, so a classification with no plans
                    // ends on the empty-state image.
                    val isEmpty = adapter.itemCount == 0
                    stateLayout.viewState = if (isEmpty) MultiStateView.ViewState.EMPTY else MultiStateView.ViewState.CONTENT
                }
            }
        }
        recyclerView.adapter = adapter

        fetchData()
    }

    private fun fetchData() {
        // Pull-to-refresh and retry both call this, and each call replaces the previous collection of
        // the paging flow.
        fetchJob?.cancel()
        fetchJob = lifecycleScope.launch {
            // planType and planClassificationId are set in onCreate before the first fetchData, so
            // both hold intent values here.
            viewModel.listClassifications(planType, planClassificationId)
                .collect {
                    adapter.submitData(it)
                    refreshLayout.finishRefresh()
                }
        }
    }
}
