// The app's analytics call as a top-level Kotlin function.
package analytics

fun trackEvent(event: String, params: Map<String, Any?>) = ViewUtils.trackEvent(event, params)
