/*
 * Applies the same two-step state machine to a suspending receiver lambda, but on ContinuationImpl
 * with an explicit coroutine context, so the block runs under that context. Unlike the restricted
 * variant, it takes the block before the receiver in its constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CoroutineContextBlockContinuation<T : Any>(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: suspend T.() -> Any?,
    private val receiver: T
) : ContinuationImpl(completion, context) {

    // 0: not started, 1: block started, 2: completed
    private var label = 0

    // 实现 invokeSuspend 来执行协程体
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failed start result is rethrown before the block is invoked.
                result.getOrThrow()
                // Invoking the lambda as a Function2 with this as its continuation means a
                // suspended block resumes this object.
                @Suppress("UNCHECKED_CAST")
                (block as Function2<T, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                // Any further resume after this step fails with the error below.
                label = 2
                // the result of the block after it had suspended
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
