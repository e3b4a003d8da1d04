// State layout helpers of the composition lists (empty picture, retry, top gap).
package app.widget

import android.view.View
import android.view.ViewGroup
import com.kennyc.view.MultiStateView
import stateview.setEmptyState
import stateview.setOnRetryClickListener

/** The empty state shows text (none when null) over the picture imageRes. */
fun MultiStateView.setEmptyImage(text: String?, imageRes: Int) = setEmptyState(text, imageRes)

/** The retry button of the error state runs block. */
fun MultiStateView.setRetryListener(block: (View) -> Unit) = setOnRetryClickListener(block)

/** Leaves a gap of topMarginPx pixels above the state layout. */
fun MultiStateView.setTopMargin(topMarginPx: Float) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = topMarginPx.toInt()
    layoutParams = params
}
