/*
 * Loads a composition's skill data into the skill fragment's screen, as a suspend step run with a
 * coroutine scope. It first puts the multi-state view into loading and asks the view model for the
 * skill data. On failure it switches to the error state; on success it switches to content. It
 * then fills the title, styled summary and cover, wires the buttons to the fragment's own
 * handlers, stores and inflates the case list, and attaches touch and scroll listeners to the
 * scroll view. Everything runs inside with(fragment), so bare names such as binding, caseList and
 * resetSelection are the fragment's members.
 */
package app.composition.ui

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import coil.load
import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment
import com.kennyc.view.MultiStateView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ext.dpToPx
import shape.toDrawable
import timber.log.Timber

/**
 * Acts as a function of a CoroutineScope; invoke never uses the scope it receives.
 */
internal class CompositionSkillFetcher(
    private val fragment: CompositionSkillFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form the fragment's callers build, with the coroutine completion they pass as null. */
    constructor(fragment: CompositionSkillFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend operator fun invoke(scope: CoroutineScope) {
        with(fragment) {
            // 显示加载状态
            binding.multiStateView.viewState =
                MultiStateView.ViewState.LOADING

            // 获取数据
            fragment.viewModel.fetchCompositionSkill(fragment.viewModel.compositionId).onFailure { error ->
                val tag = CompositionSkillFragment.TAG
                val content = "fetchCompositionSkill failed: $error"
                var loggable = false
                // Log.isLoggable can throw, for example for an overlong tag on older Android
                // versions. Any exception leaves loggable false, so the failure only skips logging
                // and the error state is still shown.
                try {
                    loggable = Log.isLoggable(tag, Log.DEBUG)
                } catch (e: Exception) {
                }
                if (loggable) {
                    Timber.tag(tag).log(Log.DEBUG, content)
                }
                binding.multiStateView.viewState =
                    MultiStateView.ViewState.ERROR
            }.onSuccess { data ->
                binding.multiStateView.viewState =
                    MultiStateView.ViewState.CONTENT

                // 基础数据绑定
                binding.titleText.text = data.videoTitle

                // 文本摘要处理
                val summary = data.summary
                if (summary != null) {
                    // The summary title gets white, bold and 1.3× size spans over exactly its own
                    // length, so the line break and highlighted content list appended after it
                    // keep their own styling.
                    binding.summaryText.text = SpannableStringBuilder(summary.title).apply {
                        setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            0, summary.title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0, summary.title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            RelativeSizeSpan(1.3f),
                            0, summary.title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        append("\n")
                        append(buildHighlightedText(summary.contentList, "#FFFFDB35"))
                    }
                    binding.summaryText.movementMethod = ScrollingMovementMethod()
                    // The expand button starts hidden while the collapse button stays as laid out;
                    // the listeners below call onToggleFullscreen with true for collapse and false
                    // for expand.
                    binding.expandSummaryBtn.visibility = View.GONE
                    // 全屏按钮设置
                    binding.collapseSummaryBtn.setOnClickListener { onToggleFullscreen(true) }
                    binding.expandSummaryBtn.setOnClickListener { onToggleFullscreen(false) }
                } else {
                    // Without a summary the whole summary group is hidden and none of the summary
                    // button listeners are set.
                    binding.summaryGroup.visibility = View.GONE
                }

                // 封面图处理
                val placeholder = Color.TRANSPARENT.toDrawable(
                    340.dpToPx().toInt(),
                    192.dpToPx().toInt()
                )
                // The same transparent drawable serves as placeholder, error and fallback image,
                // so the cover keeps a 340×192 dp footprint whether the image is loading, fails,
                // or data.videoCover is null.
                binding.coverImage.load(data.videoCover) {
                    placeholder(placeholder)
                    error(placeholder)
                    fallback(placeholder)
                }
                binding.coverImage.setOnClickListener { openCase(data) }
                binding.backButton.setOnClickListener { resetSelection() }
                binding.closeButton.setOnClickListener { resetSelection() }
                binding.caseBackButton.setOnClickListener {
                    popChildFragments()
                }
                caseList = data.caseList
                inflateCaseList(caseList = data.caseList)
                binding.fullscreenButton.setOnClickListener {
                    setFullscreenMode(true)
                }

                // 触摸监听
                binding.scrollView.setOnTouchListener(
                    fragment.fragmentHelper
                )

                // 滚动监听
                binding.scrollView.setOnScrollChangeListener(
                    CompositionSkillScrollListener(fragment)
                )
            }
        }
    }
}
