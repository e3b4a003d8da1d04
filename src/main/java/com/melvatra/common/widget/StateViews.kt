// The app's MultiStateView helpers: default loading, error and empty views, their texts and
// images, and the retry button of the error view.
@file:JvmName("StateViews")

package com.melvatra.common.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gaotu.feihua.xiyue.R
import com.kennyc.view.MultiStateView

/** Installs the default state views; each is at least minHeight pixels tall. */
@JvmOverloads
fun MultiStateView.initStateViews(minHeight: Float = 0f) {
    setViewForState(R.layout.layout_state_loading, MultiStateView.ViewState.LOADING, false)
    setViewForState(R.layout.layout_state_error, MultiStateView.ViewState.ERROR, false)
    setViewForState(R.layout.layout_state_empty, MultiStateView.ViewState.EMPTY, false)
    for (state in arrayOf(MultiStateView.ViewState.LOADING, MultiStateView.ViewState.ERROR, MultiStateView.ViewState.EMPTY)) {
        getView(state)?.minimumHeight = minHeight.toInt()
    }
}

/** Sets the empty view's text and image; a null text or a 0 image keeps the current one. */
@JvmOverloads
fun MultiStateView.setEmptyState(text: String? = null, imageRes: Int = 0) {
    val emptyView = getView(MultiStateView.ViewState.EMPTY) ?: return
    if (text != null) {
        emptyView.findViewById<TextView>(R.id.stateEmptyText)?.text = text
    }
    if (imageRes != 0) {
        emptyView.findViewById<ImageView>(R.id.stateEmptyImage)?.setImageResource(imageRes)
    }
}

fun MultiStateView.setErrorImage(imageRes: Int) {
    getView(MultiStateView.ViewState.ERROR)?.findViewById<ImageView>(R.id.stateErrorImage)?.setImageResource(imageRes)
}

fun MultiStateView.setOnRetryListener(listener: View.OnClickListener) {
    getView(MultiStateView.ViewState.ERROR)?.findViewById<View>(R.id.stateRetry)?.setOnClickListener(listener)
}

/** The retry button switches to the loading view and runs block. */
fun MultiStateView.setOnRetryClickListener(block: () -> Unit) {
    setOnRetryListener {
        viewState = MultiStateView.ViewState.LOADING
        block()
    }
}

fun MultiStateView.showLoading() {
    viewState = MultiStateView.ViewState.LOADING
}
