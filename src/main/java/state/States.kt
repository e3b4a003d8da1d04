package state

import android.view.View
import com.kennyc.view.MultiStateView
import stateview.setOnRetryClickListener
import stateview.setupDefaultStates

fun MultiStateView.showLoading() {
    setupDefaultStates()
    viewState = MultiStateView.ViewState.LOADING
}

/** A tap on the error view runs listener (the retry). */
fun MultiStateView.setOnRetryListener(listener: View.OnClickListener) {
    setOnRetryClickListener { listener.onClick(it) }
}
