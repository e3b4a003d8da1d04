/*
 * Holding l.a through withLock, turns l.b.i into a once-collectable flow with consumeAsFlow, then
 * passes it to a with LoadType.PREPEND.
 */
package e1

import androidx.paging.LoadType
import androidx.paging.PageFetcherSnapshot
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.withLock

internal suspend fun PageFetcherSnapshot<Any, Any>.a1_2(): Unit = run {
	val hintFlow = l.a.withLock {
		l.b.i.consumeAsFlow().onStart { }
	}
	a(hintFlow, LoadType.PREPEND)
}
