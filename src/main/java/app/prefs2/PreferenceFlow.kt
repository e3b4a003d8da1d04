/*
 * Wraps a Preferences flow so that collectors receive one key's value for each upstream emission,
 * or null when the key is absent.
 */
package app.prefs2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlow<T>(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<T>
) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) {
        upstream.collect { preferences ->
            collector.emit(preferences[key])
        }
    }
}
