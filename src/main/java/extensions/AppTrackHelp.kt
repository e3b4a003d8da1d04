// Event tracking of the course screens (the app's trackEvent).
package extensions

import com.melvatra.common.util.trackEvent

object AppTrackHelp {
    fun track(event: String, params: Map<String, Any?>) = trackEvent(event, params)
}
