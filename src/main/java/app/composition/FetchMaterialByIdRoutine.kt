/*
 * Looks up one composition material by ID through the view model's API service and emits its data
 * into a LiveData builder. On any exception it logs and emits null, so a null value covers both
 * failure and missing data.
 */
package app.composition

import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.composition.CompositionMaterial
import logging.LogUtil

class FetchMaterialByIdRoutine(private val viewModel: CompositionViewModel, private val materialId: String) : suspend (LiveDataScope<CompositionMaterial?>) -> Unit {

    /**
     * 根据 ID 获取作文材料信息
     */
    override suspend operator fun invoke(emitter: LiveDataScope<CompositionMaterial?>) {
        try {
            val response = viewModel.apiService.getMaterialById(materialId)
            emitter.emit(response.data)
        } catch (e: Exception) {
            LogUtil.e("CompositionViewModel", throwable = e)
            emitter.emit(null)
        }
    }
}
