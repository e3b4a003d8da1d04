// View binding of activity_composition_course (written like a generated one).
package com.melvatra.ireading.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.gaotu.feihua.xiyue.R

class ActivityCompositionCourseBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val fragmentContainer: FragmentContainerView,
    @JvmField val phaseContainer: LinearLayout,
    @JvmField val guideTab: TextView,
    @JvmField val questionTab: TextView,
    @JvmField val videoTab: TextView,
    @JvmField val mindMapBtn: TextView,
    @JvmField val exitTipContainer: FrameLayout,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityCompositionCourseBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityCompositionCourseBinding {
            val root = inflater.inflate(R.layout.activity_composition_course, parent, false)
            // The ?. call means attachToParent true with a null parent adds nothing and still
            // returns a binding.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Unlike the Java bindings in this package, no lookup here is checked and no message names
         * a missing id. The root must be a ConstraintLayout or the cast throws, and findViewById
         * also checks the root itself.
         */
        @JvmStatic
        fun bind(view: View): ActivityCompositionCourseBinding = ActivityCompositionCourseBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.fragmentContainer),
            view.findViewById(R.id.phaseContainer),
            view.findViewById(R.id.guideTab),
            view.findViewById(R.id.questionTab),
            view.findViewById(R.id.videoTab),
            view.findViewById(R.id.mindMapBtn),
            view.findViewById(R.id.exitTipContainer),
        )
    }
}
