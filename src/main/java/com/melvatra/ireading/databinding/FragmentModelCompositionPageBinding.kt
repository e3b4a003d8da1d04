// View binding of fragment_model_composition_page (written like a generated one).
package com.melvatra.ireading.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.widget.LabelLayout

/**
 * Keeps the root NestedScrollView and seven child views, each looked up by id once in bind, so
 * callers read these fields instead of calling findViewById again.
 */
class FragmentModelCompositionPageBinding private constructor(
    private val rootView: NestedScrollView,
    @JvmField val titleText: TextView,
    @JvmField val labelLayout: LabelLayout,
    @JvmField val paragraphContainer: LinearLayout,
    @JvmField val commentLayout: View,
    @JvmField val commentText: TextView,
    @JvmField val guideLayout: View,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): NestedScrollView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentModelCompositionPageBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentModelCompositionPageBinding {
            // The layout is inflated unattached, so parent only supplies layout params and
            // attaching stays under this method's control; with attachToParent true and a null
            // parent, nothing is added.
            val root = inflater.inflate(R.layout.fragment_model_composition_page, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FragmentModelCompositionPageBinding = FragmentModelCompositionPageBinding(
            view as NestedScrollView,
            view.findViewById(R.id.titleText),
            view.findViewById(R.id.labelLayout),
            view.findViewById(R.id.paragraphContainer),
            view.findViewById(R.id.commentLayout),
            view.findViewById(R.id.commentText),
            view.findViewById(R.id.guideLayout),
            view.findViewById(R.id.recyclerView),
        )
    }
}
