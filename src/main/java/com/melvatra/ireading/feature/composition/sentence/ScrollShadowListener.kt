/*
 * Shows a shadow image in a root view whenever the list is scrolled away from its first item. The
 * list must use a LinearLayoutManager, or the cast fails.
 */
package com.melvatra.ireading.feature.composition.sentence

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gaotu.feihua.xiyue.R

class ScrollShadowListener(
    private val rootView: View
) : RecyclerView.OnScrollListener() {

    // Shows the shadow once the list no longer starts at its first item
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisiblePosition =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // An empty list reports NO_POSITION (-1), which is not 0, so the shadow also shows then.
        rootView.findViewById<ImageView>(R.id.shadowImage).isVisible = firstVisiblePosition != 0
    }
}
