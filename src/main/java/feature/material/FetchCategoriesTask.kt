// liveData block of the material tab: the categories of a grade.
package feature.material

import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.material.MaterialCategory

class FetchCategoriesTask(
    private val viewModel: CompositionMaterialViewModel,
    private val gradeId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (LiveDataScope<List<MaterialCategory>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<MaterialCategory>>) {
        fetchMaterialCategory(viewModel, gradeId, scope)
    }
}
