// Event tracking of the course screens (the app's trackEvent).
package extensions

object AppTrackHelp {
    fun track(event: String, params: Map<String, Any?>) = trackEvent(event, params)
}
