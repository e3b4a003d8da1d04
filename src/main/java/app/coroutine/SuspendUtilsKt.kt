/*
 * A helper that suspends the caller and then resumes it with the given exception, using a task
 * posted to Dispatchers.Default.
 */
package app.coroutine

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Always suspends first and rethrows the exception after a dispatch.
suspend fun suspendAndThrow(throwable: Exception): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    Dispatchers.Default.dispatch(continuation.context) {
        // intercepted() sends the resume through the coroutine's own dispatcher, so the exception
        // is thrown there and not on the Default thread.
        continuation.intercepted().resumeWithException(throwable)
    }
    // Returning COROUTINE_SUSPENDED means the exception can reach the caller only through the
    // resume above.
    COROUTINE_SUSPENDED
}
