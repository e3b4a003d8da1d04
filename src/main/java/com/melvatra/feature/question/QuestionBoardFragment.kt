/*
 * Shows a question board whose title, page number, back, result and next controls come from
 * constructor arguments and forward taps to the given callbacks. Scrolling the NestedScrollView
 * drives a hand animation. Each scroll delta tilts the right finger and shifts the left palm and
 * finger. A debounced runnable undoes these changes 500 ms after scrolling stops. The app bar gets
 * a LockableBehavior with locked set, and its vertical offset is recorded in swipeOffset.
 */
package com.melvatra.feature.question

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.composition.Question
import com.melvatra.common.bean.composition.Selection
import com.melvatra.common.widget.LockableBehavior
import com.melvatra.feature.question.databinding.FragmentQuestionBoardBinding
import com.melvatra.common.util.autoCleared
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.launch

class QuestionBoardFragment(
    private val boardTitle: String = "",
    private val question: Question?,
    private val selectionType: Int,
    private val selections: List<Selection>,
    private val isReadOnly: Boolean = false,
    private val questionIndex: Int = 0,
    private val userInputText: String = "",
    private val showAsrInput: Boolean = false,
    private val onResult: (() -> Unit)? = null,
    private val onNext: () -> Unit = {},
    private val onSelectionChanged: ((Selection, (isNext: Boolean) -> Unit) -> Unit)?,
    private val pageNumber: String = "",
    private val nextButtonText: String = "下一题",
    private val onBackPressed: () -> Unit = {},
    private val onUserInputStateChanged: (hasText: Boolean) -> Unit = {},
    private val onAsrFileGenerated: (asrFile: File) -> Unit = {},
) : BaseFragment(R.layout.fragment_question_board) {

    // Set in onViewCreated. resetRunnable and onSwipeProgress both read it.
    private var binding: FragmentQuestionBoardBinding by autoCleared()
    private val lockableBehavior = LockableBehavior()
    private val scrollListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        swipeOffset = verticalOffset.toFloat()
    }
    // Posted from onSwipeProgress. It clears the finger tilt at once and animates the left palm
    // and finger back to their resting offset.
    private val resetRunnable = Runnable {
        binding.rightFingerImage.rotation = 0f
        animateViewAway(binding.leftPalmImage)
        animateViewAway(binding.leftFingerImage)
    }
    private var swipeOffset = 0f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentQuestionBoardBinding.bind(view)

        binding.root.setBackgroundResource(R.drawable.question_board_bg)
        binding.bgImage.setBackgroundResource(R.drawable.question_board_selection_bg)

        // 使用传入的动态标题
        binding.titleText.text = boardTitle

        // 设置点击监听器
        binding.backImage.setOnClickListener {
            onBackPressed()
        }

        // 设置结果按钮
        binding.rollbackImage.visibility = if (onResult != null) View.VISIBLE else View.GONE
        binding.rollbackImage.setOnClickListener {
            onResult?.invoke()
        }

        // 设置页码布局
        binding.pageNumberLayout.visibility = if (pageNumber.isNotBlank()) View.VISIBLE else View.GONE
        binding.pageNumberText.text = pageNumber

        // 设置下一题按钮文本
        binding.nextText.text = nextButtonText

        // 设置下一题按钮监听器
        binding.nextLayout.setOnClickListener {
            onNext()
        }

        lifecycleScope.launch {
        }

        // 滚动控制
        binding.appBarLayout.addOnOffsetChangedListener(scrollListener)
        lockableBehavior.locked = true
        (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = lockableBehavior

        // Passes the signed scroll delta to onSwipeProgress on every scroll change. The delta is
        // positive when the content scrolls down.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                onSwipeProgress((scrollY - oldScrollY).toFloat())
            }
        )
    }

    // Hands BaseFragment the same onBackPressed callback that the back image uses.
    override fun getBackPressHandler(): (() -> Unit)? {
        return { onBackPressed() }
    }

    private fun animateViewAway(v: ImageView) {
        // A view whose translationY is already 0 is at rest, so no animation starts.
        if (v.translationY == 0f) return

        ObjectAnimator.ofFloat(v, "translationX", -v.width.toFloat())
            .setDuration(200).also { translateXAnimation ->
                ObjectAnimator.ofFloat(v, "translationY", 0f)
                    .setDuration(200).also { translateYAnimation ->
                        ObjectAnimator.ofFloat(v, "translationX", 0f)
                            .setDuration(200).also { translateXBackAnimator ->
                                val animatorSet = AnimatorSet()
                                // Runs three 200 ms steps, 600 ms in all: slide left by the view's
                                // own width, return translationY to 0, then slide back to
                                // translationX 0.
                                animatorSet.playSequentially(
                                    translateXAnimation,
                                    translateYAnimation,
                                    translateXBackAnimator
                                )
                                animatorSet.start()
                            }
                    }
            }
    }

    private fun onSwipeProgress(offset: Float) {
        // Puts the pivot at the bottom-right corner so the finger tilts around that point.
        binding.rightFingerImage.pivotX = binding.rightFingerImage.width.toFloat()
        binding.rightFingerImage.pivotY = binding.rightFingerImage.height.toFloat()
        // The delta is taken as absolute, so rotation only grows here and is clamped to 0..15
        // degrees. For example, a rotation of 10 plus a 30 px scroll gives 10 + 6 = 16, which is
        // stored as 15.
        var rotation = binding.rightFingerImage.rotation + abs(offset / 5)
        binding.rightFingerImage.rotation = when {
            rotation > 15f -> 15f
            rotation < 0f -> 0f
            else -> rotation
        }
        binding.leftPalmImage.translationX = 0f
        // The left hand moves against the scroll: a 30 px downward scroll lowers translationY by
        // 30.
        binding.leftPalmImage.translationY -= offset
        binding.leftFingerImage.translationX = 0f
        binding.leftFingerImage.translationY -= offset
        // Removing the callback before reposting it debounces the reset, so it fires only 500 ms
        // after the last scroll event.
        mainHandler.removeCallbacks(resetRunnable)
        mainHandler.postDelayed(resetRunnable, 500)
    }

    private companion object {
        const val TAG = "QuestionBoardFragment"
    }
}
