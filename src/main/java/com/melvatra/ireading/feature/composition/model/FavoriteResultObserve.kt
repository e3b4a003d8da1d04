// Feeds the favourite reply (null on success, else the exception) to FavoriteResultHandler as an ApiResult.
package com.melvatra.ireading.feature.composition.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.composition3.FavoriteResultHandler
import viewmodel.ApiResult

fun LiveData<Exception?>.observe(owner: LifecycleOwner, handler: FavoriteResultHandler) {
    observe(owner) { error: Exception? ->
        handler.invoke(if (error == null) ApiResult.Success(null) else ApiResult.Error(error.message))
    }
}
