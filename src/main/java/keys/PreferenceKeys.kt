// Keys of the settings DataStore (app.prefs2.settingPrefs) that the composition screens use.
package keys

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

// Id of the composition whose course was started last
val startCourseKey = stringPreferencesKey("start_course")

// Set once the model-composition guide has been shown
val modelGuideShownKey = booleanPreferencesKey("model_composition_guide_shown")
