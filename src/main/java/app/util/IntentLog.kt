package app.util

import android.content.Intent

/** One line describing an intent for the debug log: component, action, data and extras. */
fun Intent?.toLogString(): String {
    if (this == null) return "null"
    val extras = this.extras
    val extrasText = extras?.keySet()?.joinToString(", ", "{", "}") { key -> "$key=${extras.get(key)}" } ?: "{}"
    return "Intent(component=${component?.className}, action=$action, data=$data, extras=$extrasText)"
}
