/*
 * Every five seconds, moves the home banner pager forward one page with animation, until the
 * calling coroutine is cancelled.
 */
package app.home2

import kotlinx.coroutines.delay
import com.melvatra.ireading.feature.home.home.HomeFragment

class BannerAutoScroll(
    private val fragment: HomeFragment
) {
    suspend fun scroll() {
        val delayTime = 5000L

        repeat(Int.MAX_VALUE) {
            delay(delayTime)
            fragment.binding.bannerPager.let { viewpager ->
                viewpager.setCurrentItem(viewpager.currentItem + 1, true)
            }
        }
    }
}
