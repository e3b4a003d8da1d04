// The app's shared kotlinx Json instance as a top-level value.
@file:JvmName("JsonKt")

package serialization

import app.ui.JsonHolder
import kotlinx.serialization.json.Json

val json: Json
    get() = JsonHolder.json
