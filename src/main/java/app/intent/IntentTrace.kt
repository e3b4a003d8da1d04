// Debug text of the intent a screen was started with: action, data, component and extras.
package app.intent

import android.content.Intent

val Intent.traceInfo: String
    get() = toUri(0)
