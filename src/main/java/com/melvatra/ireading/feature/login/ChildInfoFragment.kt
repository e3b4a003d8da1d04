/*
 * Hosts a three-page ViewPager2 flow for entering child information, with two progress segment
 * views and a page counter above it. onViewCreated styles the system bars, binds the required
 * views by hand, then installs the adapter and a page-change callback. Each page selection
 * compares the new page with lastPage to find the direction. It then swaps a swipe touch listener
 * on the pager's inner RecyclerView, recolours one progress segment and rewrites the counter.
 * autoAdvance and hasNext are read on every selection, so setting them affects later page changes,
 * and system back runs onSkip rather than onBack.
 */
package com.melvatra.ireading.feature.login

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.widget.MediumTextView
import com.melvatra.common.widget.StatusBarView
import com.melvatra.ireading.databinding.FragmentChildInfoBinding
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.drawable.DrawableCreator
import delegates.autoCleared
import dimens.dp
import app.login.coroutines.ChildInfoAdapter
import app.pager.SwipeDirectionTouchListener
import androidx.viewbinding.ViewBindings

/**
 * Both callbacks are supplied by the creator; onBack is exposed as a plain field for outside
 * callers, while onSkip is reached only through the back-press handler.
 */
class ChildInfoFragment(
    @JvmField val onBack: () -> Unit,
    private val onSkip: () -> Unit,
) : BaseFragment(R.layout.fragment_child_info) {
    var binding: FragmentChildInfoBinding by autoCleared()

    /**
     * Index of the previously selected page; starting at -1 makes the first selection (page 0)
     * count as forward movement.
     */
    private var lastPage = -1

    /**
     * Read when page 0 is selected: scrollListener is attached there only if this is true. hasNext
     * plays the same role for page 1, and page 2 never gets the listener.
     */
    @JvmField var autoAdvance: Boolean = true
    @JvmField var hasNext: Boolean = true

    /**
     * A single shared instance, so it can be removed by reference before each page decides whether
     * to add it back, which keeps at most one copy attached.
     */
    private val scrollListener = SwipeDirectionTouchListener(2)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            navigationBarColor(android.R.color.white)
            init()
        }
        // Each required view is looked up in turn and missingId tracks the one being checked, so
        // the exception names the first absent view. processIcon and processIconOne are only
        // checked for presence and are not passed to the binding.
        binding = run bind@{
            // 逐个查找必需的视图，缺失时抛出异常
            var missingId = R.id.infoViewPager
            val infoViewPager = ViewBindings.findChildViewById(view, R.id.infoViewPager) as ViewPager2?
            if (infoViewPager != null) {
                missingId = R.id.processIcon
                if ((ViewBindings.findChildViewById(view, R.id.processIcon) as LinearLayoutCompat?) != null) {
                    missingId = R.id.processIconOne
                    if (ViewBindings.findChildViewById<View>(view, R.id.processIconOne) != null) {
                        missingId = R.id.processIconThree
                        val processIconThree = ViewBindings.findChildViewById<View>(view, R.id.processIconThree)
                        if (processIconThree != null) {
                            missingId = R.id.processIconTwo
                            val processIconTwo = ViewBindings.findChildViewById<View>(view, R.id.processIconTwo)
                            if (processIconTwo != null) {
                                missingId = R.id.processIndex
                                val processIndex =
                                    ViewBindings.findChildViewById(view, R.id.processIndex) as MediumTextView?
                                if (processIndex != null) {
                                    missingId = R.id.statusBarView
                                    if ((ViewBindings.findChildViewById(view, R.id.statusBarView) as StatusBarView?) != null) {
                                        return@bind FragmentChildInfoBinding(
                                            view as ConstraintLayout,
                                            infoViewPager,
                                            processIconThree,
                                            processIconTwo,
                                            processIndex
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding.infoViewPager.let {
            it.adapter = ChildInfoAdapter(this)
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val isNext = position > lastPage
                    // 根据页码切换滑动拦截
                    val view = binding.infoViewPager.getChildAt(0) as RecyclerView
                    view.removeOnItemTouchListener(scrollListener)
                    when (position) {
                        0 -> {
                            val swi = SwipeDirectionTouchListener(1)
                            view.removeOnItemTouchListener(swi)
                            if (autoAdvance) view.addOnItemTouchListener(scrollListener)
                        }

                        1 -> {
                            if (hasNext) view.addOnItemTouchListener(scrollListener)
                        }
                    }
                    // Picks the segment to recolour: forward moves use the new page, backward
                    // moves use the page being left. E.g. 0→1 gives 1 and fills processIconTwo
                    // with #1979FF; 2→1 gives 2 and sets processIconThree to #A5CCFF; 1→0 gives 1
                    // and lightens processIconTwo. The first selection of page 0 maps to 0 and
                    // changes nothing.
                    when (if (isNext) position else position + 1) {
                        1 -> binding.processIconTwo.background =
                            DrawableCreator.Builder().setSolidColor(
                                Color.parseColor(
                                    if (isNext) "#1979FF" else "#A5CCFF"
                                )
                            ).setCornersRadius(2.dp().toFloat()).build()

                        2 -> binding.processIconThree.background =
                            DrawableCreator.Builder().setSolidColor(
                                Color.parseColor(
                                    if (isNext) "#1979FF" else "#A5CCFF"
                                )
                            ).setCornersRadius(2.dp().toFloat()).build()
                    }
                    // For positions 0..2 this yields e.g. "2/3"; the span over characters 0..2
                    // enlarges the page digit and the slash, leaving the total at the view's own
                    // text size.
                    val text = "${position + 1}/3"
                    val spannableString = SpannableString(text)

                    // 设置字体大小为16dp
                    val absoluteSizeSpan =
                        AbsoluteSizeSpan(16, true) // true表示使用dp单位
                    spannableString.setSpan(
                        absoluteSizeSpan,
                        0,
                        2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.processIndex.text = spannableString
                    // Updated last so the next selection compares against this page.
                    lastPage = position
                }
            })
            // 关闭预取
            (binding.infoViewPager.getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
        }
    }

    /**
     * System back calls onSkip, so it leaves the flow through the same callback as skipping and
     * never through onBack.
     */
    override fun getBackPressHandler(): (() -> Unit)? = { onSkip() }

    companion object
}
