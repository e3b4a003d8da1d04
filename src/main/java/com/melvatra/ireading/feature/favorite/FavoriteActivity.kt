/*
 * Shows the user's favorited compositions in a paged list and switches a multi-state layout
 * between loading, error, empty and content based on the adapter's refresh state. onCreate wires
 * the back button, the state views, the adapter and a load-state listener, then calls fetchData.
 * fetchData builds a Pager over the source from FavoriteListProviderFactory and feeds each
 * PagingData into the adapter. The showLoading flag is shared: retry sets it to true, and the
 * loading view appears only while it is true.
 */
package com.melvatra.ireading.feature.favorite

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.composition.CompositionViewModel
import app.composition.FavoriteListProviderFactory
import app.favorite.FavoriteAdapter
import app.favorite.RefreshOnReturnRunnable
import app.favorite.ShowFooterRunnable
import audioplayer.AudioPlayerActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.composition.CompositionMaterial
import com.kennyc.view.MultiStateView
import extensions.initLoadingView
import extensions.setEmptyView
import extensions.setOnRetryListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewbinding.ActivityFavoriteBinding

//收藏界面
class FavoriteActivity : AudioPlayerActivity(R.layout.activity_favorite) {

    lateinit var adapter: FavoriteAdapter
    private val viewModel: CompositionViewModel by viewModels()
    private var fetchJob: Job? = null
    /**
     * Read only when a refresh is Loading; in this class only the retry listener sets it.
     */
    @JvmField var showLoading = true
    private val binding: ActivityFavoriteBinding by lazy {
        // The binding is inflated through its static factory method, looked up by its compiled name.
        (ActivityFavoriteBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityFavoriteBinding).also {
            // The first read of binding, in onCreate, also attaches the layout, so views must be
            // reached through binding rather than findViewById before that read.
            setContentView(it.root)
        }
    }

    private val mainHandler: Handler by lazy {
        Handler(mainLooper)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.backButton.setOnClickListener { finish() }

        binding.stateLayout.initLoadingView()
        binding.stateLayout.setEmptyView("", R.drawable.favorite_empty)
        binding.stateLayout.setOnRetryListener {
            adapter.refresh()
            showLoading = true
        }
        // withParcelableArrayList needs an ArrayList, so the adapter's List is copied before
        // navigation; the runnable is posted 1000 ms after the composition screen is launched.
        adapter = FavoriteAdapter { position: Int, materialList: List<CompositionMaterial> ->
            ARouter.getInstance()
                .build("/app/model_composition")
                .withInt("position", position)
                .withBoolean("isFavoriteIn", true)
                .withParcelableArrayList("materialList", ArrayList(materialList))
                .navigation()
            mainHandler.postDelayed(RefreshOnReturnRunnable(this), 1000)
        }


        adapter.addLoadStateListener { states ->
            when (states.refresh) {
                is LoadState.Error -> {
                    binding.stateLayout.viewState = MultiStateView.ViewState.ERROR
                }
                is LoadState.Loading -> {
                    // When showLoading is false, the state layout keeps its previous view during a
                    // refresh.
                    if (showLoading)
                        binding.stateLayout.viewState = MultiStateView.ViewState.LOADING
                }
                is LoadState.NotLoading -> {
                    // A finished refresh with zero items shows the empty view with the
                    // favorite_empty drawable.
                    binding.stateLayout.viewState = if (adapter.itemCount == 0) {
                        MultiStateView.ViewState.EMPTY
                    } else {
                        MultiStateView.ViewState.CONTENT
                    }
                    // The footer runnable is posted 300 ms later, and only once the append side
                    // reports the end of pagination.
                    if (states.append is LoadState.NotLoading && (states.append as LoadState.NotLoading).endOfPaginationReached) {
                        mainHandler.postDelayed(ShowFooterRunnable(this), 300)
                    }
                }
            }

            // This runs after every load-state change, so the count text is visible only while
            // content is shown.
            binding.countText.visibility =
                if (binding.stateLayout.viewState == MultiStateView.ViewState.CONTENT) View.VISIBLE else View.GONE
        }

        binding.recyclerView.adapter = adapter

        fetchData()
    }

    fun fetchData() {
        // Collection stops when the lifecycle scope is cancelled, since submitData suspends for
        // each page set; a refresh replaces the previous collection.
        fetchJob?.cancel()
        fetchJob = lifecycleScope.launch {
            Pager(
                PagingConfig(pageSize = 20)
            ) {
                // The factory object is invoked to produce the paging source; its callback writes
                // the total count, so a count of 5 puts 5 into the label.
                FavoriteListProviderFactory(viewModel) { count ->
                    binding.countText.text = "已收藏${count}篇习作"
                }()
            }.flow
                .collect {
                    adapter.submitData(it as androidx.paging.PagingData<CompositionMaterial>)
                }
        }
    }

    companion object

}
