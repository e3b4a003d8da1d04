/*
 * Runs the request through chain's c as a suspending block and returns its result, ignoring the
 * coroutine scope.
 */
package app.imageloader

import c2.e_2
import g2.h_2
import kotlinx.coroutines.CoroutineScope

class ExecuteChainContinuation(
    val chain: e_2,
    val request: h_2
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return chain.c(request)
    }
}
