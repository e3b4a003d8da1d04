/*
 * Runs a suspending receiver lambda as a continuation of its own. The first resume starts the
 * block with this object as its continuation, and a later resume passes the block's final value on
 * to completion. The label field orders these two steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class CoroutineBlockContinuation<T : Any>(
    private val receiver: T,
    completion: Continuation<Any?>,
    private val block: suspend T.() -> Any?
) : RestrictedContinuationImpl(completion) {

    // 0: not started, 1: block started, 2: completed
    private var label = 0

    // 实现 invokeSuspend 来执行协程体
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure handed to the first resume is rethrown here, so the block never
                // starts.
                result.getOrThrow()
                // A suspending receiver lambda is also a Function2 of receiver and continuation,
                // so passing this makes any later resumption return here.
                @Suppress("UNCHECKED_CAST")
                (block as Function2<T, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                // Moving to 2 makes any third resume hit the error branch.
                label = 2
                // the result of the block after it had suspended
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
