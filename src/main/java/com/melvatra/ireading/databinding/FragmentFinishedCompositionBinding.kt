// View binding of fragment_finished_composition (written like a generated one).
package com.melvatra.ireading.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.gaotu.feihua.xiyue.R
import com.google.android.material.tabs.TabLayout
import com.melvatra.common.widget.TitleBar
import com.melvatra.common.widget.viewpager.LockableViewPager

/**
 * Holds the ConstraintLayout root of fragment_finished_composition with seven views. restartBtn,
 * introduceVideoBtn and videoReplacementBtn are typed as plain View, and topBarGroup is a
 * ConstraintLayout Group, whose visibility carries to the views it references.
 */
class FragmentFinishedCompositionBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val titleBar: TitleBar,
    @JvmField val tabLayout: TabLayout,
    @JvmField val restartBtn: View,
    @JvmField val introduceVideoBtn: View,
    @JvmField val videoReplacementBtn: View,
    @JvmField val topBarGroup: Group,
    @JvmField val viewPager: LockableViewPager,
) : ViewBinding {

    /** The pager whose swiping the top bar switches; the same view as viewPager. */
    @JvmField val swipeLayout: LockableViewPager = viewPager

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentFinishedCompositionBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFinishedCompositionBinding {
            // Inflated without attaching so the layout's root is bound. parent only supplies
            // layout params.
            val root = inflater.inflate(R.layout.fragment_finished_composition, parent, false)
            // With a null parent the ?. call adds nothing, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * No lookup is checked and no message names a missing id, and the root must be a
         * ConstraintLayout or the cast throws. The arguments must stay in the constructor's order,
         * since swapping two View-typed ones still compiles.
         */
        @JvmStatic
        fun bind(view: View): FragmentFinishedCompositionBinding = FragmentFinishedCompositionBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.titleBar),
            view.findViewById(R.id.tabLayout),
            view.findViewById(R.id.restartBtn),
            view.findViewById(R.id.introduceVideoBtn),
            view.findViewById(R.id.videoReplacementBtn),
            view.findViewById(R.id.topBarGroup),
            view.findViewById(R.id.viewPager),
        )
    }
}
