package stateview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gaotu.feihua.xiyue.R
import com.kennyc.view.MultiStateView

/** Gives a MultiStateView its loading, error (tap to retry) and empty views, where it has none yet. */
fun MultiStateView.setupDefaultStates() {
    if (getView(MultiStateView.ViewState.LOADING) == null) {
        setViewForState(R.layout.state_loading, MultiStateView.ViewState.LOADING, false)
    }
    if (getView(MultiStateView.ViewState.ERROR) == null) {
        setViewForState(R.layout.state_error, MultiStateView.ViewState.ERROR, false)
    }
    if (getView(MultiStateView.ViewState.EMPTY) == null) {
        setViewForState(R.layout.state_empty, MultiStateView.ViewState.EMPTY, false)
    }
}

fun MultiStateView.setupStateViews() = setupDefaultStates()

fun MultiStateView.initStateViews() = setupDefaultStates()

/** A tap on the error view runs block (the retry). */
fun MultiStateView.setOnRetryClickListener(block: (View) -> Unit) {
    setupDefaultStates()
    getView(MultiStateView.ViewState.ERROR)?.setOnClickListener(block)
}

fun MultiStateView.setRetryClickListener(block: (View) -> Unit) = setOnRetryClickListener(block)

/** Text and picture of the empty view (no text: the picture alone). */
fun MultiStateView.setEmptyState(text: String? = "", imageRes: Int) {
    setupDefaultStates()
    val empty = getView(MultiStateView.ViewState.EMPTY) ?: return
    empty.findViewById<TextView>(R.id.stateText)?.text = text.orEmpty()
    empty.findViewById<ImageView>(R.id.stateImage)?.setImageResource(imageRes)
}

fun MultiStateView.setEmptyImage(text: String? = null, imageRes: Int) = setEmptyState(text, imageRes)
