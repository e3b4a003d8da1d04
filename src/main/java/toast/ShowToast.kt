// The Kotlin toast extension the screens import as toast.showToast.
@file:JvmName("ShowToastKt")
package toast

import android.content.Context
import app.ui.UiUtils

/** Shows [message] as the app's toast, with an optional icon (0 = none). */
fun Context.showToast(message: String?, iconRes: Int = 0) {
    UiUtils.showToast(this, message, iconRes, 0)
}
