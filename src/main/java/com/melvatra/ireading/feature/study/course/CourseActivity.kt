/*
 * Shows the detail screen for one study plan. It reads a Plan parcel from the launching intent and
 * fills the header text, the cover images and a delayed rating from it. It also hosts a
 * CourseListFragment built from the plan's id, name and type. The same container view serves as a
 * bottom sheet, and its bottom padding grows by the same peekPx value that is passed to the sheet
 * behavior.
 */
package com.melvatra.ireading.feature.study.course

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import coil.load
import coil.transform.BlurTransformation
import com.gaotu.feihua.xiyue.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melvatra.common.bean.study.Plan
import com.gyf.immersionbar.ImmersionBar
import databinding.ActivityCourseBinding
import ext.infoText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import shapes.roundedPlaceholder
import sheet.CourseSheetCallback
import units.dp

class CourseActivity : BaseActivity(0) {

    companion object

    // 通过反射创建视图绑定并设置为内容视图
    private val binding by lazy {
        val inflated = ActivityCourseBinding::class.java
            .getMethod("a", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCourseBinding
        setContentView(inflated.root)
        inflated
    }

    override fun isFullScreen(): Boolean = true

    lateinit var coursePlan: Plan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).apply {
            n(false)
            j(true)
            i()
            g()
        }

        // The !! throws if the launcher put no Plan under "course_plan". Every later step reads
        // coursePlan, so this assignment must come first.
        coursePlan = intent.getParcelableExtra("course_plan")!!
        binding.backButton.setOnClickListener { finish() }

        binding.title.text = coursePlan.name
        binding.subtitle.text = coursePlan.name
        binding.subtitle.isSelected = true
        binding.author.text = coursePlan.author
        binding.info.text = coursePlan.infoText()
        binding.detail.text = "详细介绍：" + coursePlan.intro
        // ScrollingMovementMethod lets the detail TextView scroll its own text when the
        // introduction is taller than the view.
        binding.detail.movementMethod = ScrollingMovementMethod()

        // dp() gives pixels. For example, at density 3.0 the radius becomes 48 px and the square
        // placeholder 288 × 288 px.
        val radius = 16f.dp().toInt()
        val size = 96f.dp().toInt()
        val placeholderDrawable = roundedPlaceholder(radius, size, size, 35)
        binding.coverImage.load(coursePlan.coverUrl) {
            placeholder(placeholderDrawable)
            error(placeholderDrawable)
        }
        binding.bigCoverImage.load(coursePlan.coverUrl) {
            transformations(BlurTransformation(this@CourseActivity))
        }
        lifecycleScope.launch {
            // The rating is set 500 ms later inside lifecycleScope, so the coroutine is cancelled
            // if the activity is destroyed first.
            delay(500)
            binding.ratingBar.rating = coursePlan.rating
        }

        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            replace(R.id.fragmentContainer, CourseListFragment(coursePlan.id, coursePlan.name, coursePlan.type))
            commit()
        }

        val peekDp = 90f // 预览高度（单位dp）
        // For example, at density 2.0, 90 dp becomes 180 px, and that same number goes to both the
        // padding and the behavior below.
        val peekPx = peekDp.dp().toInt() // 转换为 px（自定义拓展函数）

        val container = binding.fragmentContainer

        // Only the bottom padding grows, and it adds peekPx to whatever padding the layout already
        // set. Running this twice would add it twice.
        container.setPadding(
            container.paddingLeft,
            container.paddingTop,
            container.paddingRight,
            container.paddingBottom + peekPx
        )

        // BottomSheetBehavior.from throws if the container's layout params are not
        // CoordinatorLayout params carrying a BottomSheetBehavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.fragmentContainer)
        bottomSheetBehavior.H(false)
        bottomSheetBehavior.G(peekPx)
        bottomSheetBehavior.I(0.58f)
        bottomSheetBehavior.K(180f.dp().toInt())
        // The sheet starts half-expanded, and the callback is given this activity.
        bottomSheetBehavior.L(BottomSheetBehavior.STATE_HALF_EXPANDED)
        bottomSheetBehavior.w(CourseSheetCallback(this))

    }

}
