// Remembers that the model-composition guide was shown (read by CompositionViewModel.initGuide), so it is not shown again.
package app.composition3

import app.prefs2.putPreference
import com.melvatra.ireading.feature.composition.model.ModelCompositionActivity
import keys.modelGuideShownKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MarkGuideShownContinuation(
    private val activity: ModelCompositionActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.putPreference(modelGuideShownKey, true)
    }
}
