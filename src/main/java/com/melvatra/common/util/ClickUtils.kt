// The app's one debounced-click helper: clicks closer together than the interval are dropped.
@file:JvmName("ClickUtils")

package com.melvatra.common.util

import android.view.View
import app.ui.DebouncedClickListener

const val DEFAULT_CLICK_INTERVAL = 500L

@JvmOverloads
fun View.setOnSingleClick(interval: Long = DEFAULT_CLICK_INTERVAL, animate: Boolean = false, action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(interval, animate, action))
}
