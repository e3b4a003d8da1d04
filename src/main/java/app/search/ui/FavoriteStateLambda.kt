/*
 * Reacts to the result of a favorite toggle on the search result screen. On success it flips the
 * material's favorite flag, shows a toast chosen by the previous state, and redraws the row at the
 * fragment's position.
 */
package app.search.ui

import com.melvatra.ireading.feature.search.SearchResultFragment
import feature.material.CompositionRecommendAdapter
import viewmodel.ApiResult

class FavoriteStateLambda(
    private val context: SearchResultFragment,
    private val isFavorite: Boolean,
) : (ApiResult<*>) -> Unit {

    override fun invoke(it: ApiResult<*>) {
        if (it is ApiResult.Success<*>) {
            context.compositionMaterial.apply {
                favorite = !isFavorite
            }
            context.showToast(
                0, if (isFavorite) "取消收藏" else "收藏成功"
            )
            val adapter = context.binding.compositeRecommend.adapter as MaterialAdapter
            adapter.notifyItemChanged(context.position)
        } else if (it is ApiResult.Error) {
            context.showToast(0, it.message)
        }
    }
}
