// Settings key of the composition last studied (its compositionId); the composition lists mark it.
package app.prefs2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

val lastStudyCompositionKey: Preferences.Key<String> = stringPreferencesKey("last_study_composition")
