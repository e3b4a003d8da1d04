/*
 * Shows a titled screen whose tab strip is tied to a view pager paged by CoursePlanPagerAdapter.
 * The binding is created lazily, so its first read in onCreate both inflates the layout and sets
 * it as the content view.
 */
package com.melvatra.feature.course.history

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.CoursePlanHistoryBinding
import app.ui.TabScaleListener
import audioplayer.AudioPlayerActivity
import coursehistory.CoursePlanPagerAdapter

class CoursePlanHistoryActivity : AudioPlayerActivity(null) {

    companion object {}

    override fun isCoursePlanDetailPage(): Boolean = true

    // The binding's static inflate method is looked up by its name "a"
    private val binding by lazy {
        // getMethod finds the static inflate(LayoutInflater), and invoke with a null receiver
        // calls it statically; if no such method exists, getMethod throws NoSuchMethodException on
        // first access.
        val inflate = CoursePlanHistoryBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        (inflate.invoke(null, layoutInflater) as CoursePlanHistoryBinding).also { setContentView(it.rootView) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val titleBar = binding.titleBar
        titleBar.setTitle("学习记录")
        titleBar.setOnBackClickListener { finish() }

        val viewPager = binding.viewPager
        viewPager.adapter = CoursePlanPagerAdapter(supportFragmentManager)

        val tabLayout = binding.tabLayout
        tabLayout.addOnTabSelectedListener(TabScaleListener())
        tabLayout.setupWithViewPager(binding.viewPager)
    }
}
