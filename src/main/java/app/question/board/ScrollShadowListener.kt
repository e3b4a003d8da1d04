/*
 * On each scroll, passes the vertical delta to the fragment's listener and shows the top shadow
 * unless item 0 is first visible; for example, item 3 at the top shows it and item 0 hides it.
 */
package app.question.board

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvatra.feature.question.FreeEditorFragment
import com.growingio.android.sdk.autoburry.VdsAgent

class ScrollShadowListener(private val fragment: FreeEditorFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.listener(dy.toFloat())
        val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val topShadowImage = fragment.binding.topShadowImage
        // An empty list reports -1 here, which also shows the shadow.
        val visibility = if (firstVisibleItem != 0) View.VISIBLE else View.GONE
        topShadowImage.visibility = visibility
        VdsAgent.onSetViewVisibility(topShadowImage, visibility)
    }
}
