/*
 * Clears the pager fragment's cached favorite status in MaterialAdapter, then refetches its data,
 * in that order.
 */
package feature.material

import com.melvatra.feature.material.MaterialPagerFragment

class RefreshFavoriteWhenReturnCoroutine(private val user: MaterialPagerFragment) : Runnable {

    override fun run() {
        val adapter = user.binding.recyclerView.adapter as MaterialAdapter
        adapter.cachedFavoriteStatus.clear()
        user.fetchData()
    }

}
