/*
 * Saves and restores per-thread values for the s1_2 elements of a CoroutineContext by folding over
 * the context. countThreadElements yields 0, the lone element, or a count. prepareThreadState
 * turns that into the marker, a filled ThreadState, or that element's g(context) result.
 * restoreThreadContext takes that same result back and calls E with the saved values.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import eventloop.s1_2

/**
 * Returned by prepareThreadState when the context has no s1_2 element, so restoreThreadContext can
 * return at once.
 */
private val NO_THREAD_ELEMENTS = ThreadContextMarker("NO_THREAD_ELEMENTS")

/**
 * Starting from 0, the first s1_2 replaces the count with the element itself. A second one finds a
 * non-Int acc, takes 1 and yields 2; a third yields 3. So one element gives the element and three
 * give 3.
 */
private val countElements: (Any?, CoroutineContext.Element) -> Any? = { acc, element ->
    if (element !is s1_2<*>) acc
    else ((acc as? Int) ?: 1).let { if (it == 0) element else it + 1 }
}

/**
 * Keeps the first s1_2 met in the fold and ignores later ones.
 */
private val findThreadElement: (Any?, CoroutineContext.Element) -> Any? = { acc, element ->
    if (acc == null) element as? s1_2<*> else acc
}

/**
 * Stores each s1_2's g(context) result and the element in the same slot, then advances index, so
 * values and elements stay paired.
 */
private val updateThreadState: (Any?, CoroutineContext.Element) -> Any? = { acc, element ->
    if (element !is s1_2<*>) acc
    else (acc as ThreadState).apply {
        @Suppress("UNCHECKED_CAST")
        element as s1_2<Any?>
        val oldValue = element.g(context)
        values[index] = oldValue
        elements[index++] = element
    }
}

/**
 * @param context A new Coroutine context.
 * @param oldState [prepareThreadState] 方法的返回值.
 */
@Suppress("UNCHECKED_CAST")
public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // The else branch matches the single-element case, where oldState is the bare value that
    // prepareThreadState returned.
    when {
        oldState === NO_THREAD_ELEMENTS -> return
        oldState is ThreadState -> {
            // Walks from the last slot down to the first, so values are handed back in the reverse
            // of the order they were gathered.
            for (index in (oldState.elements.lastIndex) downTo 0) {
                oldState.elements[index]!!.E(oldState.values[index])
            }
        }
        else -> (context.fold(null, findThreadElement) as s1_2<Any?>).E(oldState)
    }
}

/**
 * Count the thread context elements in CoroutineContext.
 */
public fun countThreadElements(context: CoroutineContext): Any {
    // Seeded with 0, so an empty context or one without s1_2 returns 0 rather than null.
    return context.fold(0, countElements)!!
}

/**
 * @param oldState Nullable, [countThreadElements]方法的返回值.
 * @return oldState value for [restoreThreadContext].
 */
@Suppress("UNCHECKED_CAST")
public fun prepareThreadState(context: CoroutineContext, oldState: Any?): Any? {
    // Passing an earlier count skips a second fold over the context.
    val state = oldState ?: countThreadElements(context)
    return when {
        state == 0 -> NO_THREAD_ELEMENTS
        // The count sizes the ThreadState before updateThreadState fills it.
        state is Int -> context.fold(ThreadState(context, state), updateThreadState)
        else -> (state as s1_2<Any?>).g(context)
    }
}
