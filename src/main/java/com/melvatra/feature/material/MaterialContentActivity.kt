/*
 * Shows material categories in a ViewPager2 with matching tabs, starting at the page passed in the
 * intent. position follows the selected page, so the type panel opened from categoryText always
 * belongs to the category on screen. The panel is a CategoryTypeFragment placed in
 * fragmentContainer with an overlay behind it. Touching the overlay closes the panel through its
 * back handler, and closing hides the overlay. selectedTypes carries the type selection into each
 * new panel and is replaced by every change the panel reports.
 */
package com.melvatra.feature.material

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.viewpager2.widget.ViewPager2
import audioplayer.AudioPlayerActivity
import com.gaotu.feihua.xiyue.R
import com.google.android.material.tabs.TabLayoutMediator
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.material.MaterialCategory
import com.melvatra.feature.material.databinding.ActivityMaterialContentBinding
import app.ui.TabScaleListener
import feature.material.MaterialPagerAdapter
import viewext.setDebouncedClick

class MaterialContentActivity : AudioPlayerActivity(null) {

    lateinit var categoryList: List<MaterialCategory>

    /**
     * Starts from the intent extra and is then updated by the page callback.
     */
    private var position: Int = 0

    /** The current page, as the tab callback reads it. */
    val currentIndex: Int
        get() = position

    // Inflates the binding reflectively and sets it as the content view on first access
    val binding by lazy {
        // First touched at the toolbar setup in onCreate, which is when setContentView runs.
        val result = ActivityMaterialContentBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMaterialContentBinding
        setContentView(result.root)
        result
    }

    /**
     * Given to each new panel as its selectTypeList, so an empty list makes the panel select the
     * first option in each row.
     */
    private val selectedTypes = ArrayList<Int>()

    /** The same list as selectedTypes, under the name the tab callback uses. */
    @JvmField
    val selectedIndexes: ArrayList<Int> = selectedTypes

    companion object {
        fun start(context: Context, categoryList: List<MaterialCategory>, position: Int) {
            val intent = Intent(context, MaterialContentActivity::class.java)
            // Copied into an ArrayList because putParcelableArrayListExtra requires one, which
            // also requires MaterialCategory to be Parcelable.
            intent.putParcelableArrayListExtra("category_list", ArrayList(categoryList))
            intent.putExtra("position", position)
            context.startActivity(intent)
        }

        /** The name the category row's click handler calls. */
        fun launch(context: Context, categoryList: List<MaterialCategory>, position: Int) =
            start(context, categoryList, position)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing list extra gives no categories, and a missing position gives page 0.
        categoryList = intent.getParcelableArrayListExtra<MaterialCategory>("category_list")?.toList() ?: emptyList()
        position = intent.getIntExtra("position", 0)

        binding.toolbar.setTitle("作文素材")
        binding.toolbar.setOnBackClickListener { finish() }

        binding.categoryText.setDebouncedClick {
            // The overlay is shown before the panel is committed.
            setOverlayVisible(true)
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                // Enter and pop-enter slide in from the top, while exit and pop-exit have no
                // animation.
                setCustomAnimations(
                    R.anim.slide_in_from_top,
                    0,
                    R.anim.slide_in_from_top,
                    0
                )
                // The tag lets the overlay's touch listener find the panel later.
                replace(
                    R.id.fragmentContainer,
                    CategoryTypeFragment(
                        categoryList[position],
                        selectedTypes,
                        { list: List<Int> ->
                            selectedTypes.clear()
                            selectedTypes.addAll(list)
                            applyTypeSelection(list)
                        },
                        {
                            // Runs from the panel's back handler, which hides the overlay as the
                            // panel is removed.
                            setOverlayVisible(false)
                        }
                    ),
                    "category_type"
                )
            }
        }

        binding.overlayView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                (supportFragmentManager.findFragmentByTag("category_type") as? BaseFragment)?.getBackPressHandler()?.invoke()
                return true
            }
        })

        // The pager does not save or restore its own state.
        binding.viewPager.isSaveEnabled = false
        // Keeps up to four pages on each side of the current page alive.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = MaterialPagerAdapter(this)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps position in sync with the shown page, so the panel opens for the category
                // on screen.
                this@MaterialContentActivity.position = position
            }
        })
        // Jumps straight to the starting page without a smooth scroll.
        binding.viewPager.setCurrentItem(position, false)
        binding.tabLayout.addOnTabSelectedListener(TabScaleListener())
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = categoryList[position].name
        }.attach()

    }

    /**
     * Applies the visibility at once and again 300 ms later, using the value captured when the
     * call was made.
     */
    fun setOverlayVisible(visible: Boolean) {
        binding.overlayView.isVisible = visible

        binding.overlayView.postDelayed({
            binding.overlayView.isVisible = visible
        }, 300)
    }
}
