// dp to px as a Kotlin extension, with the system density.
@file:JvmName("Dimens")

package utils

import android.content.res.Resources

fun Number.dpToPx(): Float = toFloat() * Resources.getSystem().displayMetrics.density
