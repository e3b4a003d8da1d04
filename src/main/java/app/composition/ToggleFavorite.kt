/*
 * Flips a material's favorite state on the server. isFavoriteValue is the current state, so true
 * calls removeFavorite and false calls addFavorite, with identical params either way.
 */
package app.composition

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.melvatra.common.bean.composition.CompositionMaterial
import logging.LogUtil
import network.isSuccess
import viewmodel.ApiResult

fun ToggleFavorite(material: CompositionMaterial, isFavoriteValue: Boolean, viewModel: CompositionViewModel): LiveData<ApiResult<Any>>
{
    return liveData {
        try {
            // favoriteType is always the string "1", and the material's id is sent as the
            // favorited object.
            val params = mapOf("favoriteType" to "1",
                    "favoritesObjectId" to material.id)
            val resp =
                    if (isFavoriteValue) {
                        viewModel.apiService.removeFavorite(params)
                    } else viewModel.apiService.addFavorite(params)
            if (resp.isSuccess) {
                // On success the response data is passed through to observers. A server error
                // keeps its msg, while a thrown exception is logged as a warning and becomes a
                // fixed message.
                emit(ApiResult.Success(resp.data))
            } else {
                emit(ApiResult.Error(resp.msg))
            }
        } catch (e: Exception) {
            LogUtil.w("CompositionViewModel", throwable = e)
            emit(ApiResult.Error("网络链接异常，请稍后再试"))
        }
    }
}
