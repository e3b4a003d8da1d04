// The Kotlin entry to AutoClearedValue: `var binding: XBinding by autoCleared()`.
package com.melvatra.common.util

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)
