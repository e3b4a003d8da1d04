/*
 * Combines a coroutine scope and a channel into one x1_2, so a single object can launch in that
 * scope and send to the channel. The explicit send and close just forward to channel.
 */
package e1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class a2_2<T>(
	private val scope: CoroutineScope,
	private val channel: Channel<T>
): x1_2<T>, CoroutineScope by scope, SendChannel<T> by channel {
	
	override suspend fun send(element: T) = channel.send(element)
	
	override fun close(cause: Throwable?): Boolean = channel.close(cause)
	
	/**
	 * Suspends until the job of this scope completes, then runs [block], also on failure or cancellation.
	 */
	override suspend fun r(block: () -> Unit) {
		val job = coroutineContext[Job]
			?: throw IllegalStateException("Internal error, context should have a job.")
		
		// If the job has already completed, invokeOnCompletion runs the handler at once, so this
		// returns right away; if the caller is cancelled while waiting, finally still runs block.
		try {
			suspendCancellableCoroutine<Unit> { cont ->
				job.invokeOnCompletion { cont.resume(Unit) }
			}
		} finally {
			block()
		}
	}
}
