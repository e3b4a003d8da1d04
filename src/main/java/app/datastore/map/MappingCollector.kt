/*
 * Unwraps messages, passing updates downstream and rethrowing the carried exception on failure or
 * close, so collectors see only values or an error.
 */
package app.datastore.map

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T : Any>(
    val downstream: FlowCollector<T>
) : FlowCollector<Message<T>> {
    override suspend fun emit(value: Message<T>) {
        when (value) {
            is Message.Update<T> -> downstream.emit(value.value)
            is Message.Failure -> throw value.value
            is Message.Closed -> throw value.value
            is Message.Unknown -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
        }
    }
}
