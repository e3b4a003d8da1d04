// Tab styles: the selected tab's text is bold, the others normal.
package util

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

object TabStyles {
    class BoldTabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = setBold(tab, true)

        override fun onTabUnselected(tab: TabLayout.Tab) = setBold(tab, false)

        override fun onTabReselected(tab: TabLayout.Tab) {}

        private fun setBold(tab: TabLayout.Tab, bold: Boolean) {
            val view = tab.customView ?: tab.view
            val textView = view as? TextView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount)
                .map { group.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull() } ?: return
            textView.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
