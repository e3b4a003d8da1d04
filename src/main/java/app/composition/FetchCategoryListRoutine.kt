/*
 * Fetches the child categories for a category ID and list type and emits them into a LiveData
 * builder.
 */
package app.composition

import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.composition.CompositionCategory
import logging.LogUtil

class FetchCategoryListRoutine(
    private val viewModel: CompositionViewModel,
    private val categoryId: String,
    private val listType: String
) : suspend (LiveDataScope<List<CompositionCategory>>) -> Unit {

    /**
     * 获取作文分类列表
     */
    override suspend operator fun invoke(emitter: LiveDataScope<List<CompositionCategory>>) {
        try {
            val response =
                viewModel.apiService.getChildSubjectMatter(categoryId, listType)
            // Null data becomes an empty list, and a thrown exception is logged and also emits an
            // empty list, so observers always receive a non-null list.
            emitter.emit(response.data ?: emptyList())
        } catch (e: Exception) {
            LogUtil.e("CompositionViewModel", "fetchCompositionCategoryList", e)
            emitter.emit(emptyList())
        }
    }
}
