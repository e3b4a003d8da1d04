/*
 * A fragment that shows one composition skill: a video player, and below it a list of numbered
 * cases whose text pieces are coloured and can be tapped to open a comment. The case list comes in
 * through caseList and is kept in skillCases; the tap handlers read and change its isSelected
 * flags. After each change the whole list is inflated again, so the highlighting always follows
 * the current flags. Tapping a piece opens a comment fragment in a child container, and that
 * container's back stack is cleared before each new tap. setFullscreenMode switches orientation,
 * system bars, visible views and player height together.
 */
package com.melvatra.ireading.feature.composition.course.finished

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.gaotu.feihua.xiyue.R
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.OffsetEdgeTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.composition.CaseContent
import com.melvatra.common.bean.composition.CompositionSkill
import app.audioplayer.MultiClickListener
import com.melvatra.common.bean.composition.SkillCase
import com.melvatra.ireading.core.video.VideoPlayerFragment
import com.melvatra.ireading.databinding.FragmentCompositionSkillBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import analytics.trackEvent
import callbacks.ActionCallback
import app.ui.callbacks.ActionClickListener
import app.composition.CompositionViewModel
import delegates.autoCleared
import dimens.dp
import app.composition.ui.CompositionSkillControlsRunnable
import app.composition.ui.CompositionSkillFetcher
import app.composition.ui.CompositionSkillSummaryAction
import app.composition.ui.CompositionSkillTouchConsumer
import app.composition.ui.CompositionSkillTouchListener
import skill.ContentSelectedCoroutine
import span.SelectedSpan
import state.setOnRetryListener
import state.showLoading
import app.ui.UiUtils
import views.awaitNextLayout
import com.google.android.material.shape.MarkerEdgeTreatment
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * onToggleFullscreen is called with the new flag after the system bars are set and before the
 * views are shown or hidden.
 */
class CompositionSkillFragment(
  val onToggleFullscreen: (Boolean) -> Unit
) : BaseFragment(R.layout.fragment_composition_skill) {

  companion object {
    const val TAG = "CompositionSkillFragment"
  }

  val viewModel: CompositionViewModel by activityViewModels()
  var binding: FragmentCompositionSkillBinding by autoCleared()
  @JvmField var scaleFactor = 0f
  val fragmentHelper = CompositionSkillTouchListener(this)
  var savedHeight: Int = 0
  @JvmField var fullscreenEnabled: Boolean = false
  @JvmField val playerHelper = CompositionSkillControlsRunnable(this, 0)
  var skillCases: List<SkillCase> = emptyList()

  /** Plays the skill's video in place of its cover (the skill-item click of MultiClickListener). */
  fun openCase(skill: CompositionSkill) {
    MultiClickListener(4, this, skill).onClick(binding.coverImage)
  }

  /** The loaded cases, under the name the skill fetcher sets. */
  var caseList: List<SkillCase>
    get() = skillCases
    set(value) {
      skillCases = value
    }

  /**
   * Builds the case text. Content of type 3 is added without a span. Other content gets
   * SelectedSpan if selected, otherwise the given colour. Each tab is doubled first, and
   * afterwards every doubled tab is replaced by a transparent two-character placeholder. Example:
   * "\tabc" becomes "\t\tabc", the span runs from 1 to 5, and offsets 0 to 2 are then replaced.
   * color must be a string that Color.parseColor accepts.
   */
  fun buildHighlightedText(contents: List<CaseContent>, color: String): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    for (content in contents) {
      val string = SpannableString(content.text.replace("\t", "\t\t"))
      if (content.type != 3) {
        // The colour span starts after the first of the doubled leading tabs, so that tab is not
        // covered.
        val start = if (string.startsWith("\t")) 1 else 0
        if (content.isSelected) {
          string.setSpan(SelectedSpan(), start, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
          val parsedColor = Color.parseColor(color)
          string.setSpan(ForegroundColorSpan(parsedColor), start, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      }
      builder.append(string)
    }
    // Every doubled tab becomes an invisible placeholder of the same length
    val matcher = Pattern.compile("\t\t").matcher(builder)
    while (matcher.find()) {
      val span = ForegroundColorSpan(0)
      val placeholder = SpannableString("\u3010\uff1f")
      placeholder.setSpan(span, 0, placeholder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      // The placeholder is as long as the "\t\t" it replaces, so offsets after it do not shift
      // while the matcher goes on scanning the live builder.
      builder.replace(matcher.start(), matcher.end(), placeholder)
    }
    return builder
  }

  /**
   * Pops only the top entry of the child back stack, which removes the comment fragment added by
   * the tap handler.
   */
  fun popChildFragments() {
    if (childFragmentManager.backStackEntryCount > 0) {
      childFragmentManager.popBackStack()
    }
  }

  /**
   * Clears the container and adds one view per case, labelled with its position starting at 1. An
   * empty list leaves the container empty.
   */
  fun inflateCaseList(caseList: List<SkillCase>) {
    binding.caseContainer.removeAllViews()
    val inflater = LayoutInflater.from(context)
    caseList.forEachIndexed { index, skillCase ->
      val itemView = inflater.inflate(
          R.layout.item_composition_skill_case,
          binding.caseContainer,
          false
      )
      val caseIndex = index + 1
      val caseViews = itemView.findViewById<View>(R.id.contentContainer)
      val caseIndexTextView = caseViews.findViewById<TextView>(R.id.positionText)
      caseIndexTextView.text = "案例$caseIndex"
      val contentTextView = caseViews.findViewById<TextView>(R.id.contentText)
      // LinkMovementMethod lets the clickable spans added by withCaseComments receive taps.
      contentTextView.movementMethod = LinkMovementMethod.getInstance()
      val se = skillCase.contents
      val onContentSelected: (Rect, CaseContent) -> Unit = { rect, caseContent ->
        val message = "onContentSelected: rect: $rect, caseContent: $caseContent"
        val loggable = try {
          // Log.isLoggable throws on older Android versions for tags longer than 23 characters,
          // and TAG has 24. A failure is treated as not loggable.
          Log.isLoggable(TAG, Log.DEBUG)
        } catch (e: Exception) {
          false
        }
        if (loggable) {
          Timber.tag(TAG)
          Timber.log(Log.DEBUG, message)
        }
        popChildFragments()
        if (caseContent.isSelected) {
          resetSelection()
        } else {
          // Reset all other selections
          skillCases.forEach { item ->
            item.contents.forEach { it.isSelected = false }
          }
          caseContent.isSelected = true

          // Re-inflating rebuilds every case's text from the changed flags, so the new selection
          // shows its SelectedSpan.
          inflateCaseList(skillCases)
          childFragmentManager.commit {
            setReorderingAllowed(true)
            val fragment = SkillCaseCommentFragment(
                caseContent.comment,
                CompositionSkillSummaryAction(this@CompositionSkillFragment)
            )
            replace(R.id.commentFragmentContainer, fragment, "CaseComment")
            // Adding to the back stack lets popChildFragments remove this comment on the next tap.
            addToBackStack(null)
          }
          lifecycleScope.launch(
              block = ContentSelectedCoroutine(this@CompositionSkillFragment, contentTextView, rect, null)
          )
        }
      }
      contentTextView.text = buildHighlightedText(se, "#FFFF8E47").withCaseComments(se, onContentSelected)
      contentTextView.setOnClickListener(ActionClickListener(12, this))
      binding.caseContainer.addView(itemView)
      // The bubble shape uses itemView.height, so it is built only once the view has been
      // measured.
      lifecycleScope.launch {
        // Wait until the content container has been laid out
        if (caseViews.isLaidOut && !caseViews.isLayoutRequested) {
          // If the view is already laid out with no layout pending, the coroutine resumes at once
          // instead of waiting for a layout that may never come.
          suspendCancellableCoroutine<View> { continuation -> continuation.resume(caseViews) }
        } else {
          caseViews.awaitNextLayout()
        }
        // Rounded bubble with a marker on the left edge
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, 6.dp)
            .setLeftEdge(OffsetEdgeTreatment(MarkerEdgeTreatment(5.dp), -(itemView.height / 2f) + 25.dp))
            .build()
        caseViews.background = MaterialShapeDrawable(shapeAppearanceModel).apply {
          setPaintStyle(Paint.Style.FILL_AND_STROKE)
          strokeWidth = 1.dp
          setStrokeTint(UiUtils.getColorCompat(R.color.textColorTertiary, context))
          setTint(Color.WHITE)
        }
      }
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  fun resetSelection() {
    skillCases.forEach { item ->
      item.contents.forEach {
        it.isSelected = false
      }// Reset all selections
    }
    inflateCaseList(skillCases)
  }


  @SuppressLint("SourceLockedOrientationActivity")
  fun setFullscreenMode(isFullscreen: Boolean) {
    if (isFullscreen) {
      // The player height is saved only when entering fullscreen, and it is restored on exit. If
      // the first call passes false, savedHeight is still 0 and the player gets height 0.
      savedHeight = binding.videoPlayerFragment.height
    }
    activity?.requestedOrientation =
        if (!isFullscreen) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    ImmersionBar.with(this).run {
      fullScreen(isFullscreen)
      hideBar(if (isFullscreen) BarHide.FLAG_HIDE_BAR else BarHide.FLAG_SHOW_BAR)
      statusBarDarkFont(true)
      navigationBarDarkIcon(true)
      navigationBarColor(android.R.color.white)
    }.init()
    onToggleFullscreen(isFullscreen)
    binding.titleText.isVisible = !isFullscreen
    binding.clickHandlerView.isVisible = !isFullscreen
    binding.controllerLayout.isVisible = !isFullscreen
    binding.commentFragmentContainer.isVisible = !isFullscreen
    binding.videoTitleText.isVisible = !isFullscreen
    binding.videoLine.isVisible = !isFullscreen
    val paddingHorizontal = if (isFullscreen) 0 else 16.dp.toInt()
    binding.scrollView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
    // The touch listener is set only in fullscreen, and passing null removes it again on exit.
    binding.scrollView.setOnTouchListener(if (isFullscreen) CompositionSkillTouchConsumer() else null)

    binding.videoPlayerFragment.layoutParams =
        (binding.videoPlayerFragment.layoutParams as ConstraintLayout.LayoutParams).apply {
          height =
              if (isFullscreen) UiUtils.getScreenWidthPx(binding.videoPlayerFragment.context) else savedHeight
        }
    // Both calls are skipped when no child fragment with the tag "VideoPlayer" is present.
    videoPlayerFragment?.videoPlayer?.enableControlView(isFullscreen)
    videoPlayerFragment?.setFullscreen(isFullscreen)
    // Hide the player controls when leaving fullscreen
    if (!isFullscreen) {
      videoPlayerFragment?.videoPlayer?.hideControlView()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = FragmentCompositionSkillBinding.bind(view)
    // The loading state stays up until CompositionSkillFetcher runs. It is launched in
    // lifecycleScope and is passed this fragment.
    binding.stateLayout.showLoading()
    binding.stateLayout.setOnRetryListener(ActionCallback(11, this))
    lifecycleScope.launch(block = CompositionSkillFetcher(this, null))
  }

  val videoPlayerFragment: VideoPlayerFragment?
    get() = childFragmentManager.findFragmentByTag("VideoPlayer") as? VideoPlayerFragment


  override fun onResume() {
    super.onResume()
    // The view event is sent on every resume, not just on the first display.
    trackEvent("CompositionSkill_tab_View", emptyMap())
  }
}
