/*
 * Shows a composition subject as tabbed pages of categories. The subject id and title come from
 * the launching intent, and the title also goes into the view-tracking event sent on each resume.
 * A missing or "0" id shows one default category with the tab bar hidden. Any other id asks the
 * shared CompositionViewModel for that subject's categories, using the current user's grade, and
 * builds the pager and tabs from the result.
 */
package com.melvatra.ireading.feature.home.home

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import app.composition.CompositionViewModel
import app.pay.util.PayUtils
import app.home2.CompositionPagerAdapter
import app.intent.traceInfo
import analytics.ViewUtils
import app.ui.TabScaleListener
import app.user.UserManager2
import audioplayer.AudioPlayerActivity
import com.melvatra.common.bean.composition.CompositionCategory
import com.melvatra.ireading.databinding.ActivityCompositionListBinding
import com.gaotu.feihua.xiyue.R
import timber.log.Timber

class CompositionListActivity : AudioPlayerActivity(R.layout.activity_composition_list) {

  companion object {}

  /**
   * The first access inflates the layout and calls setContentView, so nothing is shown until
   * onCreate first reads binding.
   */
  private val binding by lazy {
    ActivityCompositionListBinding.inflate(layoutInflater).also { setContentView(it.root) }
  }
  lateinit var subjectName: String
  lateinit var subjectId: String
  private val viewModel by viewModels<CompositionViewModel>()

  private fun showCategories(categories: List<CompositionCategory>) {
    // Keeps the ViewPager from restoring a saved page state onto an adapter that was built fresh
    // from the latest category list.
    binding.viewPager.isSaveEnabled = false
    binding.viewPager.adapter = CompositionPagerAdapter(categories, this, supportFragmentManager)
    binding.tabLayout.addOnTabSelectedListener(TabScaleListener())
    binding.tabLayout.setupWithViewPager(binding.viewPager)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val traceInfo = intent.traceInfo
    // 仅在该 tag 开启 DEBUG 日志时输出
    val loggable =
        try {
          // isLoggable can throw for a tag the platform rejects, so any exception turns logging
          // off instead of failing onCreate.
          Log.isLoggable("CompositionListActivity", Log.DEBUG)
        } catch (e: Exception) {
          false
        }
    if (loggable) {
      Timber.tag("CompositionListActivity").log(Log.DEBUG, traceInfo)
    }

    // A missing extra becomes "0", which leads to the single default category below.
    subjectId = intent.getStringExtra("extra_id") ?: "0"
    subjectName = intent.getStringExtra("extra_title").orEmpty()

    binding.titleBar.title = subjectName
    binding.titleBar.setOnBackClickListener { finish() }

    // subjectId 为 "0" 时只显示一个默认分类，并隐藏标签栏
    when (subjectId) {
      "0" -> {
        showCategories(listOf(CompositionCategory()))
        binding.tabLayout.visibility = View.GONE
      }
      else -> {
        // Each LiveData emission rebuilds the pager adapter and relinks the tabs while the
        // activity is at least started.
        viewModel
            .fetchCategoryListRoutine(
                subjectId, PayUtils.gradeOf(UserManager2.getInstance().user).gradeId.toString())
            .observe(this) { showCategories(it) }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // 埋点
    ViewUtils.trackEvent("jingang_secondpage_View", mapOf("source" to subjectName))
  }
}
