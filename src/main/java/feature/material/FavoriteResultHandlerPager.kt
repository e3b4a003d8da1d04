/*
 * Applies a favorite toggle result to MaterialPagerFragment. On success it flips the material's
 * flag, shows a toast and redraws the selected MaterialAdapter row; errors show their message. It
 * can be called directly or registered as a LiveData Observer.
 */
package feature.material

import android.widget.Toast
import androidx.lifecycle.Observer
import com.melvatra.feature.material.MaterialPagerFragment
import viewmodel.ApiResult

class FavoriteResultHandlerPager(private val user: MaterialPagerFragment,private val isFavorite:Boolean):(ApiResult<*>?)->Unit, Observer<ApiResult<*>?> {

    /**
     * Observer callbacks run the same handling as a direct call.
     */
    override fun onChanged(value: ApiResult<*>?) = invoke(value)

    override fun invoke(r: ApiResult<*>?) {
        when(r) {
            is ApiResult.Success<*>->{
                // isFavorite is the state before the request, and the toast text is also chosen
                // from it.
                user.compositionMaterial.isFavorite= !isFavorite
                user.showToast(Toast.LENGTH_SHORT,if(isFavorite) "取消收藏" else "收藏成功")
                (user.binding.recyclerView.adapter as MaterialAdapter).notifyItemChanged(user.selectedPosition)
            }
            is ApiResult.Error->user.showToast(Toast.LENGTH_SHORT,r.message)
            else -> {}
        }
    }

}
