// liveData block of the material tab: the categories of a grade.
package feature.material

import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.composition.CompositionMaterial

class FetchCategoriesTask(
    private val viewModel: CompositionMaterialViewModel,
    private val gradeId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (LiveDataScope<List<CompositionMaterial>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<CompositionMaterial>>) {
        fetchMaterialCategory(viewModel, gradeId, scope)
    }
}
