// liveData block of the material tab: today's recommended compositions of a grade.
package feature.material

import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.composition.CompositionMaterial

class FetchRecommendTask(
    private val viewModel: CompositionMaterialViewModel,
    private val gradeId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (LiveDataScope<@JvmSuppressWildcards List<CompositionMaterial>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<@JvmSuppressWildcards List<CompositionMaterial>>) {
        fetchTodayRecommend(viewModel, gradeId, scope)
    }
}
