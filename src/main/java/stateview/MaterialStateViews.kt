// MultiStateView helpers of the material pages: images of the error and empty views and a retry hook.
@file:JvmName("MaterialStateViews")

package stateview

import android.view.View
import android.widget.ImageView
import com.gaotu.feihua.xiyue.R
import com.kennyc.view.MultiStateView
import com.melvatra.common.widget.initStateViews

/** Installs the default state views (if none yet) and sets the error view's image. */
fun MultiStateView.setErrorImage(image: Int = R.drawable.state_error_image) {
    if (getView(MultiStateView.ViewState.ERROR) == null) initStateViews()
    getView(MultiStateView.ViewState.ERROR)?.findViewById<ImageView>(R.id.stateErrorImage)?.setImageResource(image)
}

/** Installs the default state views (if none yet) and sets the empty view's image. */
fun MultiStateView.setEmptyImage(image: Int) {
    if (getView(MultiStateView.ViewState.EMPTY) == null) initStateViews()
    getView(MultiStateView.ViewState.EMPTY)?.findViewById<ImageView>(R.id.stateEmptyImage)?.setImageResource(image)
}

/**
 * A tap on the error view's retry button or on the empty view switches to the loading view and
 * calls listener with the state left and the state entered.
 */
fun MultiStateView.setStateListener(listener: (MultiStateView.ViewState, MultiStateView.ViewState) -> Unit) {
    val retry = View.OnClickListener {
        val old = viewState
        viewState = MultiStateView.ViewState.LOADING
        listener(old, MultiStateView.ViewState.LOADING)
    }
    getView(MultiStateView.ViewState.ERROR)?.findViewById<View>(R.id.stateRetry)?.setOnClickListener(retry)
    getView(MultiStateView.ViewState.EMPTY)?.setOnClickListener(retry)
}
