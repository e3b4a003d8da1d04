/*
 * Applies the result of a favorite toggle to MaterialFragment. On success it stores the flipped
 * flag, shows a toast and redraws the selected recommend row; on error it shows the error message;
 * null or other results are ignored.
 */
package feature.material

import android.widget.Toast
import com.melvatra.feature.material.MaterialFragment
import viewmodel.ApiResult

class FavoriteResultHandler(private val user:MaterialFragment,private val isFavorite:Boolean) :(ApiResult<*>?)->Unit {

    override fun invoke(r:ApiResult<*>?) {
        when(r) {
            is ApiResult.Success<*>->{
                // isFavorite holds the state before the request, so success stores its opposite.
                user.compositionMaterial.isFavorite= !isFavorite
                user.showToast(Toast.LENGTH_SHORT,if(isFavorite) "取消收藏" else "收藏成功")
                val a=user.binding.recyclerView.adapter as TodayRecommendAdapter
                a.notifyItemChanged(user.selectedPosition)
            }
            is ApiResult.Error->user.showToast(Toast.LENGTH_SHORT,r.message)
            else -> {}
        }
    }

}
