// Small Kotlin helpers of the screens: dp sizes, and an Intent as log text with its extras.
@file:JvmName("UtilExtensions")

package app.util

import android.content.Intent
import android.content.res.Resources

val Number.dp: Float get() = toFloat() * Resources.getSystem().displayMetrics.density

/** The intent's own text followed by each extra as key=value. */
fun Intent.toLogString(): String {
    val extras = extras ?: return toString()
    @Suppress("DEPRECATION")
    val values = extras.keySet().joinToString(", ") { key -> "$key=${extras.get(key)}" }
    return "$this extras={$values}"
}
