/*
 * Saves the activity's compositionId as a preference under startCourseKey, from a coroutine.
 */
package app.composition

import app.prefs2.putPreference
import com.melvatra.ireading.feature.composition.CompositionActivity
import keys.startCourseKey

suspend fun CompositionActivity.doStartCourseSuspend() {
    putPreference(startCourseKey, compositionId)
}
