/*
 * Builds four 100 ms ValueAnimators with accelerate-decelerate easing each time a keyboard
 * visibility change is posted. One moves loginContent's top margin from its current value to a
 * target taken from the fragment's originalTopMargin and baseHeight. The other three move the cat
 * view's width, height and bottom margin toward fixed dp sizes. All four start together, and the
 * three cat listeners are given the same copied ConstraintLayout.LayoutParams.
 */
package com.melvatra.ireading.feature.login

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.login.coroutines.LayoutHeightListener
import app.login.coroutines.LayoutMarginListener
import app.login.coroutines.LoginLayoutListener
import app.login.coroutines.ViewAnimatorListener
import units.dp

// Moves the login content and resizes the cat animation when the keyboard opens or closes.
internal class LoginLayoutAnimator(
    private val fragment: PhoneLoginFragment,
    private val isOpen: Boolean
) : Runnable {

    override fun run() {
        // Integer division: a baseHeight of 800 gives an offset of 200, so with the keyboard open
        // an originalTopMargin of 40 becomes a target of -160.
        val offset = fragment.baseHeight / 4
        val newMarginTop = if (isOpen) {
            fragment.originalTopMargin - offset
        } else {
            fragment.originalTopMargin
        }

        // If the params are not margin params, the animation starts from 0 instead of the current
        // margin.
        val params = fragment.loginContent.layoutParams as? ViewGroup.MarginLayoutParams

        val animator = ValueAnimator.ofInt(params?.topMargin ?: 0, newMarginTop).apply {
            addUpdateListener(LoginLayoutListener(fragment, fragment.loginContent))
            interpolator = AccelerateDecelerateInterpolator()
            duration = 100L
        }
        animator.start()

        val catView = fragment.catAnimator
        // A copied params object, passed to all three cat listeners below.
        val lp = ConstraintLayout.LayoutParams(catView.layoutParams as ConstraintLayout.LayoutParams)
        val targetWidth = (if (isOpen) 250 else 380).dp.toInt()
        val targetHeight = (if (isOpen) 115 else 172).dp.toInt()
        // The margin is negative: -20dp with the keyboard open and -28dp with it closed.
        val bottomMargin = -(if (isOpen) 20 else 28).dp.toInt()

        // Starts from the measured width, which is 0 if the view has not been laid out yet.
        val animatorWidth = ValueAnimator.ofInt(catView.width, targetWidth).apply {
            addUpdateListener(ViewAnimatorListener(catView, 1, lp))
            interpolator = AccelerateDecelerateInterpolator()
            duration = 100L
        }
        animatorWidth.start()

        val animatorHeight = ValueAnimator.ofInt(catView.height, targetHeight).apply {
            addUpdateListener(LayoutHeightListener(lp, catView, 1))
            interpolator = AccelerateDecelerateInterpolator()
            duration = 100L
        }
        animatorHeight.start()

        // Reads the start value from the view's live params, not from the copy lp.
        val marginParams = catView.layoutParams as? ViewGroup.MarginLayoutParams
        val animatorMargin =
            ValueAnimator.ofInt(marginParams?.bottomMargin ?: 0, bottomMargin).apply {
                addUpdateListener(LayoutMarginListener(lp, catView, 1))
                interpolator = AccelerateDecelerateInterpolator()
                duration = 100L
            }

        animatorMargin.start()
    }
}
