/*
 * Clears cached favorite states on the recommend adapter and fetches the current title's results
 * again.
 */
package app.search.ui

import com.melvatra.ireading.feature.search.SearchResultFragment
import feature.material.CompositionRecommendAdapter

suspend fun SearchResultFragment.refreshFavoriteWhenReturnSuspend() {
    (binding.compositeRecommend.adapter as MaterialAdapter).favoriteStates.clear()
    fetchData(title)
}
