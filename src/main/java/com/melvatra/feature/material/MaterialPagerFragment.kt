/*
 * Shows one material category as a filter bar of type rows above a paged list of compositions.
 * Each type row gets one option chip per entry, and the first chip starts selected. The chosen
 * chip of each row is kept in typeSelectedIndexes, and the matching query entry is kept in
 * queryParams. Both the first load and every chip click rebuild a Pager over MaterialStateFactory
 * and send its flow to the adapter, cancelling the previous fetchJob first. Favourite taps go
 * through the activity-scoped view model or a login prompt, item taps open a detail page whose
 * result updates favourite flags, and scroll changes are reported to callback.
 */
package com.melvatra.feature.material

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import click.onSingleClick
import color.colorInt
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.composition.CompositionMaterial
import com.melvatra.common.bean.composition.MaterialType
import com.melvatra.common.bean.material.MaterialCategory
import com.melvatra.feature.material.databinding.FragmentMaterialPagerBinding
import com.kennyc.view.MultiStateView
import com.noober.background.drawable.DrawableCreator
import com.melvatra.common.util.autoCleared
import dimen.dp2px
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import feature.material.CompositionMaterialAdapter
import feature.material.CompositionMaterialViewModel
import feature.material.FavoriteResultHandlerPager
import feature.material.MaterialPagerPostAction
import feature.material.MaterialStateFactory
import stateview.setEmptyImage
import stateview.setErrorImage
import stateview.setStateListener
import app.user.UserManager2

class MaterialPagerFragment(
    val category: MaterialCategory,
    private val callback: (Boolean, Boolean, List<Int>) -> Unit
) :
    BaseFragment(R.layout.fragment_material_pager) {

    /**
     * Created in onViewCreated before any listener that calls it, such as the state layout retry,
     * can fire.
     */
    private lateinit var materialAdapter: CompositionMaterialAdapter

    private val compositionMaterialViewModel: CompositionMaterialViewModel by activityViewModels()

    var binding: FragmentMaterialPagerBinding by autoCleared()

    /**
     * 保存已经选择的索引
     */
    val typeSelectedIndexes = ArrayList<Int>()

    /**
     * 保存 搜索分组
     */
    val queryParams = ArrayList<MaterialType>()

    /**
     * The last item whose favourite button was tapped; it is set together with selectedPosition
     * before the favourite request starts.
     */
    lateinit var compositionMaterial: CompositionMaterial

    var selectedPosition: Int = 0
    private var fetchJob: Job? = null

    /**
     * The list passed to the detail page; the launcher result indexes into it, so it stays
     * uninitialized until an item has been opened.
     */
    private lateinit var materialList: List<CompositionMaterial>

    /**
     * Stays 0 until the delayed measurement runs, so during the first 500 ms any scrollY satisfies
     * scrollY >= measuredHeight and callback receives true.
     */
    private var measuredHeight = 0

    /**
     * 收藏监听
     */
    private val favoriteObserver = MaterialPagerPostAction(this)

    /**
     * 跳转页绑定
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result that carries no data is ignored.
            val intent = it.data ?: return@registerForActivityResult
            // The detail page hands back favoritePositionMap: the positions in materialList whose
            // favourite state it changed, with the new state. Each such row is redrawn.
            val positions = intent.getSerializableExtra("favoritePositionMap") as? HashMap<*, *>
                ?: return@registerForActivityResult
            // A result can only be applied after an item was opened; otherwise there is no list to
            // update.
            if (::materialList.isInitialized) {
                for ((key, value) in positions) {
                    val position = key as Int
                    materialList[position].isFavorite = value as Boolean
                    materialAdapter.notifyItemChanged(position)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMaterialPagerBinding.bind(view)

        binding.stateLayout.apply {
            setErrorImage()
            setEmptyImage(image = R.drawable.state_empty)
            // Both error and empty states retry by refreshing the adapter's current paging source.
            setStateListener { _, _ ->
                materialAdapter.refresh()
            }
        }

        // 绑定数据
        materialAdapter = CompositionMaterialAdapter(
            { position, m ->
                selectedPosition = position
                compositionMaterial = m
                // The current isFavorite value tells the request and FavoriteResultHandlerPager
                // whether this tap removes or adds the favourite.
                if (UserManager2.getInstance().isLoggedIn()) {
                    // 收藏和取消收藏
                    val operation = m.isFavorite
                    compositionMaterialViewModel.loadMaterial(operation, compositionMaterial).observe(
                        viewLifecycleOwner,
                        FavoriteResultHandlerPager(
                            this,
                            operation
                        )
                    )
                } else {
                    // When not logged in, favoriteObserver is handed to the login flow instead of
                    // sending a request.
                    UserManager2.getInstance().requireLogin(favoriteObserver)
                }
            },
            { _, position, list ->
                materialList = list
                // The route is resolved with LogisticsCenter.completion into a destination class
                // and extras, so a plain Intent can go through launcher and return its result
                // here.
                val route = ARouter.getInstance().build("/app/model_composition")
                    .withInt("position", position)
                    .withBoolean("isFavoriteIn", false)
                    .withParcelableArrayList("materialList", ArrayList(list))
                LogisticsCenter.completion(route)
                val intent = Intent(activity, route.destination)
                intent.putExtras(route.extras)
                launcher.launch(intent)
            }
        )
        // Only the refresh state drives the state layout. For example, a finished refresh with 0
        // items shows EMPTY, and with 5 items shows CONTENT.
        materialAdapter.addLoadStateListener { loadState ->
            when (val it = loadState.refresh) {
                is LoadState.Error -> {
                    binding.stateLayout.viewState = MultiStateView.ViewState.ERROR
                }
                is LoadState.Loading -> {
                    binding.stateLayout.viewState = MultiStateView.ViewState.LOADING
                }
                is LoadState.NotLoading -> {
                    binding.stateLayout.viewState = if (materialAdapter.itemCount == 0) {
                        MultiStateView.ViewState.EMPTY
                    } else {
                        MultiStateView.ViewState.CONTENT
                    }
                }
                else -> {}
            }
        }

        binding.recyclerview.addItemDecoration(
            DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
                .apply {
                    setDrawable(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.horizontal_line
                        )!!
                    )
                }
        )

        // 滚动时通知外层
        binding.scrollview.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            callback(
                scrollY >= measuredHeight,
                scrollY > oldScrollY,
                typeSelectedIndexes
            )
        }

        // 测量高度
        getMainHandler().postDelayed({
            // Delayed by 500 ms, so the category container has been laid out with its inflated
            // rows before its height is read.
            measuredHeight = binding.categoryContainer.measuredHeight
        }, 500L)

        // 初始化类型视图
        typeSelectedIndexes.clear()
        // Fields outlive the fragment's view, so both lists are cleared before the rows are
        // rebuilt; otherwise a recreated view would add duplicate entries.
        queryParams.clear()
        for ((firstIndex, type) in category.types.withIndex()) {
            val outerView: View = LayoutInflater.from(context)
                .inflate(R.layout.item_material_type, binding.categoryContainer, false)
            outerView.findViewById<TextView>(R.id.typeText).text = type.text

            // 只要总的分类有多少个 就添加对应个数的默认选中的
            typeSelectedIndexes.add(0)
            // One index of 0 is added per type, so typeSelectedIndexes[firstIndex] always exists,
            // even for a type with no options.
            val selectContainer: LinearLayout = outerView.findViewById(R.id.selectContainer)
            for ((secondIndex, data) in type.dataList.withIndex()) {
                val inflate: View =
                    LayoutInflater.from(context).inflate(
                        R.layout.item_material_select,
                        selectContainer,
                        false
                    )
                val textView = (inflate as TextView)
                textView.text = data.text
                // Only the first option of each type is pre-selected and added to queryParams, so
                // a type with an empty dataList has no query entry.
                if (secondIndex == 0) {
                    // 第一个点选中
                    styleSelectedView(textView)
                    queryParams.add(MaterialType(type.typeId, data.dataId))
                } else {
                    textView.setBackgroundColor(Color.WHITE)
                    textView.setTextColor(Color.parseColor("#999999"))
                }
                inflate.onSingleClick {
                    // Clicking the chip that is already selected neither restyles it nor starts a
                    // new query.
                    if (typeSelectedIndexes[firstIndex] == secondIndex) {
                        // do nothing
                        return@onSingleClick
                    }
                    // 清空原始选择过的样式
                    val previous = selectContainer.getChildAt(typeSelectedIndexes[firstIndex]) as TextView
                    previous.setBackgroundColor(Color.WHITE)
                    previous.setTextColor(Color.parseColor("#999999"))
                    typeSelectedIndexes[firstIndex] = secondIndex
                    // 滚动至顶部
                    binding.scrollview.smoothScrollTo(0, 0)
                    styleSelectedView(textView)
                    // Keeps one entry per type. With types A and B, picking B's third option drops
                    // B's entry and appends (B, third option).
                    queryParams.removeAll {
                        it.paramsTypeId == type.typeId
                    }
                    queryParams.add(MaterialType(type.typeId, data.dataId))
                    // 发出查询
                    fetchJob?.cancel()
                    // The old job is cancelled so that only one flow at a time calls submitData on
                    // the adapter.
                    fetchJob = lifecycleScope.launch {
                        val store = compositionMaterialViewModel
                        val value = category.categoryId
                        Pager(PagingConfig(pageSize = 20)) {
                            // This factory runs each time the Pager needs a new source, such as on
                            // refresh, and is given the queryParams list as it is at that moment.
                            MaterialStateFactory(value, queryParams, store)()
                        }.flow.collect { data: PagingData<CompositionMaterial> ->
                            materialAdapter.submitData(data)
                        }
                    }
                }
                selectContainer.addView(inflate)
            }
            // Rows are added in the order of category.types, which matches firstIndex.
            binding.categoryContainer.addView(outerView)
        }
        // Runs after the loop so that the first query already holds the default option of every
        // type.
        fetchData()
    }

    /**
     * Marks a chip as selected with a 12 dp rounded light blue background and blue text. An
     * unselected chip instead gets a white background and grey text.
     */
    fun styleSelectedView(view: TextView) {
        view.background = DrawableCreator.Builder()
            .setSolidColor(Color.parseColor("#DAEBFF"))
            .setCornersRadius(dp2px(12))
            .build()
        view.setTextColor(colorInt(R.color.blue_text, view.context))
    }

    fun fetchData() {
        // Detaching and reattaching the adapter makes the RecyclerView drop its current item views
        // before the new load.
        binding.recyclerview.adapter = null
        binding.recyclerview.adapter = materialAdapter
        // 初始化数据
        fetchJob?.cancel()
        // This is the same Pager setup as a chip click, built from the current queryParams, and it
        // replaces any fetch that is still running.
        fetchJob = lifecycleScope.launch {
            val store = compositionMaterialViewModel
            val value = category.categoryId
            Pager(PagingConfig(pageSize = 20)) {
                MaterialStateFactory(value, queryParams, store)()
            }.flow.collect { data: PagingData<CompositionMaterial> ->
                materialAdapter.submitData(data)
            }
        }
    }
}
