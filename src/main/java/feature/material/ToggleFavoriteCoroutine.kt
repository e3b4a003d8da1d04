/*
 * Sends an add-favourite or remove-favourite request for a material and emits the outcome as an
 * ApiResult.
 */
package feature.material

import androidx.lifecycle.LiveDataScope
import app.pay.util.PayUtils
import com.melvatra.common.bean.composition.CompositionMaterial
import com.melvatra.common.httpclient.HttpResponse
import app.log.LogUtil
import viewmodel.ApiResult

suspend fun toggleFavorite(
    viewModel: CompositionMaterialViewModel,
    material: CompositionMaterial,
    favorite: Boolean,
    liveData: LiveDataScope<ApiResult<Any?>>
) {
    try {
        val params = mapOf(
            "favoriteType" to "1",
            "favoritesObjectId" to material.id
        )
        val response: HttpResponse<*>
        // favorite is the current state, so true removes the favourite and false adds it.
        if (favorite) {
            response = viewModel.service.value.removeFavorite(params)
        } else {
            response = viewModel.service.value.addFavorite(params)
        }
        // Success carries the response data and a failed status carries the server message. An
        // exception is logged and becomes a fixed network error message.
        if (PayUtils.isSuccess(response)) {
            liveData.emit(ApiResult.Success(response.data))
        } else {
            liveData.emit(ApiResult.Error(response.msg))
        }
    } catch (e: Exception) {
        LogUtil.error("MaterialViewModel", throwable = e)
        liveData.emit(ApiResult.Error("网络链接异常，请稍后再试"))
    }
}
