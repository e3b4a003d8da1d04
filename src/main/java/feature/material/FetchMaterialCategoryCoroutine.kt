/*
 * Loads the material categories for a category id and emits them. A null payload, or any exception
 * (which is logged), emits an empty list instead, so observers always receive one value.
 */
package feature.material

import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.material.MaterialCategory
import app.log.LogUtil

suspend fun fetchMaterialCategory(
    viewModel: CompositionMaterialViewModel,
    categoryId: String,
    liveData: LiveDataScope<List<MaterialCategory>>
) {
    try {
        val response = viewModel.service.value.getCategory(categoryId)
        liveData.emit(response.data ?: emptyList())
    } catch (e: Exception) {
        LogUtil.error("MaterialViewModel", throwable = e)
        liveData.emit(emptyList())
    }
}
