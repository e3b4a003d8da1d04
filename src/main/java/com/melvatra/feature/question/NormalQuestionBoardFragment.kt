/*
 * Shows one question as a board: a back button, an optional rollback button, an optional
 * page-indicator row, a next button, and an area below for a selection or free input. The helper
 * handlers are all built around this fragment and read its fields, such as binding, _question and
 * the callbacks. onViewCreated binds the view before wiring any of them. The selection child
 * fragment and the free editor are added in a posted block, so they appear after onViewCreated has
 * returned. The lazily made click-sound player is released in onDestroy, but only if it was ever
 * created.
 */
package com.melvatra.feature.question

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlinx.coroutines.flow.Flow
import app.question.board.AppBarOffsetListener
import app.question.board.BoardCallbackClickHandler
import app.question.board.BoardClickHandler
import app.question.board.ConfirmSelectionHandler
import app.question.board.ResultLottiePlayer
import app.question.board.LazyInitializer
import app.question.board.PageIndicator
import app.question.board.PlayClickSoundHandler
import app.video.VQuestion
import app.view.ViewUtils
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.composition.Selection
import com.melvatra.common.util.autoCleared
import com.melvatra.common.widget.LockableBehavior
import com.melvatra.feature.question.databinding.FragmentNormalQuestionBoardBinding
import feature.material.ScrollChangeListener
import java.io.File
import timber.log.Timber

class NormalQuestionBoardFragment(
    vQuestion: VQuestion,
    onPrevQuestion: (() -> Unit)? = null,
    selectionRenderer: ((Selection) -> Flow<Result<*>>)?,
    onNextQuestion: () -> Unit,
    pageInfo: PageIndicator? = null,
    nextButtonText: String = "下一题",
    onBackPressed: () -> Unit = {},
    onUserInputStateChanged: (Boolean) -> Unit = {},
    onAsrFileGenerated: (File) -> Unit = {},
) : BaseFragment(R.layout.fragment_normal_question_board) {

    // The same instance is switched off in onViewCreated and then attached to the app bar's layout
    // params, so the app bar starts with scrolling disabled.
    private val scrollBehavior = LockableBehavior()
    // Assigned in onViewCreated; every view access in this class goes through it after that point.
    var binding: FragmentNormalQuestionBoardBinding by autoCleared()
    @JvmField val backPressHandler: () -> Unit = onBackPressed
    @JvmField val _question = vQuestion
    @JvmField val onPrevQuestion = onPrevQuestion
    @JvmField val _onNextQuestion = onNextQuestion
    // When this is null, no selection child fragment is added, even if the question has
    // selections.
    internal val selectionRenderer: ((Selection) -> Flow<Result<*>>)? = selectionRenderer
    private val onUserInputStateChanged = onUserInputStateChanged
    private val onAsrFileGenerated = onAsrFileGenerated

    // A null value hides the indicator row completely; otherwise the row gets one view per page.
    private val _pageInfo = pageInfo
    private val _nextButtonText = nextButtonText

    /**
     * The default-argument call as Java callers write it: each set bit of mask (bit i for parameter
     * i) takes that parameter's default instead of the value passed.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        vQuestion: VQuestion,
        onPrevQuestion: (() -> Unit)?,
        selectionRenderer: Function1<*, *>?,
        onNextQuestion: () -> Unit,
        pageInfo: PageIndicator?,
        nextButtonText: String?,
        onBackPressed: (() -> Unit)?,
        onUserInputStateChanged: ((Boolean) -> Unit)?,
        onAsrFileGenerated: ((File) -> Unit)?,
        mask: Int,
    ) : this(
        vQuestion,
        if (mask and 2 != 0) null else onPrevQuestion,
        selectionRenderer as ((Selection) -> Flow<Result<*>>)?,
        onNextQuestion,
        if (mask and 16 != 0) null else pageInfo,
        if (mask and 32 != 0) "下一题" else nextButtonText!!,
        if (mask and 64 != 0) ({}) else onBackPressed!!,
        if (mask and 128 != 0) ({}) else onUserInputStateChanged!!,
        if (mask and 256 != 0) ({}) else onAsrFileGenerated!!,
    )

    private val appBarListener = AppBarOffsetListener(this)
    // Built by LazyInitializer only on the first read of value. onDestroy checks isInitialized, so
    // a fragment that never used it does not create one just to release it.
    @JvmField val lazyValue = lazy(LazyInitializer(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNormalQuestionBoardBinding.bind(view)

        val content = "vQuestion: $_question"
        var loggable = false
        // Log.isLoggable throws on older Android versions for tags longer than 23 characters, and
        // TAG is 27. The empty catch leaves logging off in that case instead of crashing.
        try {
            loggable = Log.isLoggable(TAG, Log.DEBUG)
        } catch (e: Exception) {
        }
        if (loggable) {
            Timber.tag(TAG).log(Log.DEBUG, content)
        }

        ViewUtils.setOnClick(binding.backImage, BoardClickHandler(this))

        // 回退按钮：仅当 onPrevQuestion 不为 null 时显示
        binding.rollbackImage.visibility = if (onPrevQuestion != null) View.VISIBLE else View.GONE
        // The handler is set even when the button is GONE; a hidden view simply gets no clicks.
        ViewUtils.setOnClick(binding.rollbackImage, BoardCallbackClickHandler(this))

        // 页码指示器
        val inflater = LayoutInflater.from(getContext())
        binding.pageIndicatorLayout.visibility = if (_pageInfo == null) View.GONE else View.VISIBLE
        _pageInfo?.let { indicator ->
            for (i in 0 until indicator.total) {
                val layoutId = if (i == indicator.current) {
                    R.layout.page_indicator_focus
                } else {
                    R.layout.page_indicator_normal
                }
                // The view is inflated with attachToRoot false and then added, so it takes layout
                // params from the indicator row without being attached twice.
                val indicatorView = inflater.inflate(layoutId, binding.pageIndicatorLayout, false)
                binding.pageIndicatorLayout.addView(indicatorView)
            }
        }

        binding.nextText.text = _nextButtonText
        ViewUtils.setOnClick(binding.nextLayout, PlayClickSoundHandler(this))

        // The posted block runs after onViewCreated finishes, so commitNow is not run while the
        // view is still being set up.
        mainHandler.post {
            // 设置选择题
            val selection = _question.selections.takeIf { it.isNotEmpty() }
            val renderer = selectionRenderer
            if (selection != null && renderer != null) {
                childFragmentManager
                    .beginTransaction()
                    .add(R.id.selectionContainer, SelectionContainerFragment(_question.question, _question.selectionType, selection, _question.showSelectionResult, ResultLottiePlayer(this), ConfirmSelectionHandler(this)), "fragment_selection_container")
                    .commitNow()
            }
            // Checked independently of the selection branch, so a question can show both a
            // selection and a free editor.
            if (_question.userInputEnabled) addFreeEditor(onUserInputStateChanged, onAsrFileGenerated)
        }
        binding.appBarLayout.addOnOffsetChangedListener(appBarListener)
        scrollBehavior.scrollEnabled = false
        // AppBar 的父布局为 CoordinatorLayout，为其挂上可锁定的 Behavior
        (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = scrollBehavior
        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this, 2))
    }

    override fun onDestroy() {
        // The click-sound player, if it was ever made, goes with the fragment.
        if (lazyValue.isInitialized()) (lazyValue.value as com.google.android.exoplayer2.ExoPlayer).release()
        super.onDestroy()
    }

    // A new lambda is returned on each call, and it invokes the stored onBackPressed callback only
    // when it runs.
    override fun getBackPressHandler(): () -> Unit
        = {
            backPressHandler()
        }

    companion object {
        const val TAG = "NormalQuestionBoardFragment"

        /** The delegated properties of this fragment, as the scroll listener reads them. */
        @JvmField
        val delegates: Array<kotlin.reflect.KProperty<Any>> = arrayOf(NormalQuestionBoardFragment::binding)
    }
}
