// View binding of fragment_composition_skill (written like a generated one).
package com.melvatra.ireading.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.gaotu.feihua.xiyue.R
import com.kennyc.view.MultiStateView

/**
 * Holds the ConstraintLayout root of fragment_composition_skill and twenty-six view fields. Many
 * are typed as plain View, so only View methods reach them without a cast. summaryGroup is a
 * ConstraintLayout Group, so setting its visibility also sets that of the views it references.
 */
class FragmentCompositionSkillBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val stateLayout: MultiStateView,
    @JvmField val multiStateView: MultiStateView,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val contentLayout: ConstraintLayout,
    @JvmField val fragmentContainer: FragmentContainerView,
    @JvmField val contentView: View,
    @JvmField val titleText: TextView,
    @JvmField val videoTitleText: TextView,
    @JvmField val videoLine: View,
    @JvmField val videoPlayerFragment: FragmentContainerView,
    @JvmField val coverImage: ImageView,
    @JvmField val playImage: ImageView,
    @JvmField val playPauseImage: ImageView,
    @JvmField val clickHandlerView: View,
    @JvmField val controllerLayout: View,
    @JvmField val backButton: View,
    @JvmField val closeButton: View,
    @JvmField val caseBackButton: View,
    @JvmField val fullscreenButton: View,
    @JvmField val summaryContainer: View,
    @JvmField val summaryGroup: Group,
    @JvmField val summaryText: TextView,
    @JvmField val expandSummaryBtn: View,
    @JvmField val collapseSummaryBtn: View,
    @JvmField val caseContainer: LinearLayout,
    @JvmField val commentFragmentContainer: FragmentContainerView,
) : ViewBinding {

  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): FragmentCompositionSkillBinding = inflate(inflater, null, false)

    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCompositionSkillBinding {
      // Inflated without attaching so the layout's own root is bound. parent only supplies layout
      // params.
      val root = inflater.inflate(R.layout.fragment_composition_skill, parent, false)
      // With a null parent the ?. call adds nothing, even when attachToParent is true.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    /**
     * Both stateLayout and multiStateView are read from R.id.stateLayout, so they are one
     * MultiStateView under two names. Unlike the Java bindings here, no lookup is checked and no
     * message names a missing id, and findViewById returns the root itself if its id matches, else
     * the first match in the tree. The arguments are positional, so adding a view means keeping
     * this list in the constructor's order.
     */
    @JvmStatic
    fun bind(view: View): FragmentCompositionSkillBinding = FragmentCompositionSkillBinding(
        view as ConstraintLayout,
        view.findViewById(R.id.stateLayout),
        view.findViewById(R.id.stateLayout),
        view.findViewById(R.id.scrollView),
        view.findViewById(R.id.contentLayout),
        view.findViewById(R.id.fragmentContainer),
        view.findViewById(R.id.contentView),
        view.findViewById(R.id.titleText),
        view.findViewById(R.id.videoTitleText),
        view.findViewById(R.id.videoLine),
        view.findViewById(R.id.videoPlayerFragment),
        view.findViewById(R.id.coverImage),
        view.findViewById(R.id.playImage),
        view.findViewById(R.id.playPauseImage),
        view.findViewById(R.id.clickHandlerView),
        view.findViewById(R.id.controllerLayout),
        view.findViewById(R.id.backButton),
        view.findViewById(R.id.closeButton),
        view.findViewById(R.id.caseBackButton),
        view.findViewById(R.id.fullscreenButton),
        view.findViewById(R.id.summaryContainer),
        view.findViewById(R.id.summaryGroup),
        view.findViewById(R.id.summaryText),
        view.findViewById(R.id.expandSummaryBtn),
        view.findViewById(R.id.collapseSummaryBtn),
        view.findViewById(R.id.caseContainer),
        view.findViewById(R.id.commentFragmentContainer),
    )
  }
}
