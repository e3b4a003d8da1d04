// The record page's loading coroutine: the record history is paged into the page's adapter.
package compositionview

import app.composition.ui.CompositionHistoryFetcher
import com.melvatra.ireading.feature.composition.course.finished.CompositionRecordFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class LoadRecordsBlock(
    private val fragment: CompositionRecordFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CompositionHistoryFetcher(fragment).invoke(scope)
}
