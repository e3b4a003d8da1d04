/*
 * Lazily yields a chain of values that starts from the initial-value function and derives each
 * later value from the one before, stopping at the first null. Every iterator() call starts a
 * fresh chain with its own state.
 */
package generator

import androidx.core.view.`ViewKt$b`

/**
 * An adaptation of [Sequence] whose values are calculated iteratively using a [nextFunction].
 */
internal class GeneratorSequence<T : Any>(
    private val initialValue: () -> T?,
) : Sequence<T> {
    @Suppress("UNCHECKED_CAST")
    private val nextFunction: (T) -> T? = `ViewKt$b`.i as (T) -> T?

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // A value of -2 means nothing has been computed yet, -1 means the current item was already
        // returned, 0 means the chain is exhausted, and 1 means an item is ready.
        var nextState: Int = -2
        var nextItem: T? = null

        private fun calcNext() {
            nextItem = when (nextState) {
                -2 -> initialValue()
                else -> nextFunction(nextItem!!)
            }
            // After a null the state stays 0, so nextFunction is never called on a missing item.
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) {
                calcNext()
            }

            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) {
                calcNext()
            }

            return nextState == 1
        }
    }
}
