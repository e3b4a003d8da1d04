/*
 * Shows a pager of user plan pages linked to a tab strip, with an action button that closes the
 * screen.
 */
package com.melvatra.ireading.feature.study.userPlan

import adapter.UserPlanPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import base.BaseActivity
import com.melvatra.ireading.databinding.ActivityUserPlanBinding
import listener.TabSelectedListener

class UserPlanActivity : BaseActivity(0) {

    // The binding's inflate method is looked up by name and also becomes the content view.
    private val binding by lazy {
        (ActivityUserPlanBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityUserPlanBinding).also { inflate ->
            setContentView(inflate.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the first read of binding, so the lazy block inflates the layout and sets it as
        // the content view here, after super.onCreate.
        binding.actionButton.setOnClickListener {
            finish()
        }

        binding.viewPager.adapter = UserPlanPagerAdapter(supportFragmentManager)
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener())
        // Called after the adapter is assigned so the tabs are built from its pages; tab and page
        // selection then stay in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun isLightStatusBar(): Boolean = true

    companion object
}
