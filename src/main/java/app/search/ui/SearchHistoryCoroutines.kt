// Coroutine blocks SearchFragment launches to read its saved history on view creation and store it on pause.
package app.search.ui

import com.melvatra.ireading.feature.search.SearchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadSearchHistory(
    private val fragment: SearchFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadSearchHistory(fragment)
    }
}

class SaveSearchHistory(
    private val fragment: SearchFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveSearchHistory(fragment)
    }
}
