// The app's analytics call as a top-level Kotlin function.
package extensions

fun trackEvent(event: String, params: Map<String, Any?> = emptyMap()) = analytics.ViewUtils.trackEvent(event, params)
