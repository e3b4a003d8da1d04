package app.home

import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.gaotu.feihua.xiyue.R
import com.google.android.material.navigation.NavigationBarView
import com.melvatra.ireading.feature.home.HomeActivity
import com.melvatra.ireading.feature.home.home.HomeFragment

/**
 * The home screen's tab pages: shows the page of the selected bottom tab (each page is created once
 * and then hidden or shown) and reloads the home page on request.
 */
class HomeTabs(private val activity: HomeActivity) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val tab = HomeTab.values().first { it.position == item.itemId }
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.commit {
            setReorderingAllowed(true)
            fragmentManager.fragments.filter { it.tag?.startsWith(TAG_PREFIX) == true }.forEach { hide(it) }
            val page = fragmentManager.findFragmentByTag(TAG_PREFIX + tab.name)
            if (page != null) {
                show(page)
            } else {
                add(R.id.tabContainer, createPage(tab), TAG_PREFIX + tab.name)
            }
        }
        // True lets the tapped item display as selected.
        return true
    }

    /** Reloads the home page's data, if that page has been created. */
    fun refresh() {
        (activity.supportFragmentManager.findFragmentByTag(TAG_PREFIX + HomeTab.HOME.name) as? HomeFragment)?.loadData()
    }

    private fun createPage(tab: HomeTab): Fragment =
        activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, PAGES.getValue(tab))

    private companion object {
        const val TAG_PREFIX = "home_tab_"

        /** The page class of each tab (created through the fragment factory, as on restore). */
        val PAGES = mapOf(
            HomeTab.HOME to "com.melvatra.ireading.feature.home.home.HomeFragment",
            HomeTab.COURSE_PLAN to "com.melvatra.feature.course.home.CoursePlanHomeFragment",
            HomeTab.MATERIAL to "com.melvatra.feature.material.MaterialFragment",
            HomeTab.MINE to "com.melvatra.ireading.feature.home.mine.MineFragment",
        )
    }
}
