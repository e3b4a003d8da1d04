/*
 * Animates the bottom padding of the nickname input layout, lifting it above the soft keyboard
 * when open is true and returning it to zero otherwise. It reads keyboardHeight and the binding
 * from the given NicknameFragment at run time, so it must run while that fragment's view exists.
 */
package com.melvatra.ireading.feature.login.info;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import viewbinding.NicknameBinding;

import app.audioplayer.PaddingAnimatorListener;

public final class PaddingAnimator implements Runnable {
    public final NicknameFragment fragment;
    public final boolean open;

    public PaddingAnimator(NicknameFragment fragment, boolean open) {
        this.fragment = fragment;
        this.open = open;
    }

    @Override
    public final void run() {
        int keyboardHeight = this.fragment.keyboardHeight;
        View nicknameEdit = NicknameFragment.bindingOf(this.fragment).nicknameEdit;
        ViewGroup.LayoutParams layoutParams = nicknameEdit.getLayoutParams();
        boolean hasMargins = layoutParams instanceof ViewGroup.MarginLayoutParams;
        ViewGroup.MarginLayoutParams marginLayoutParams = hasMargins ? (ViewGroup.MarginLayoutParams) layoutParams : null;

        // Lift the layout above the keyboard while it is open
        int bottomOffset = keyboardHeight + (marginLayoutParams != null ? marginLayoutParams.bottomMargin : 0);
        // For example, a keyboard height of 800, an edit bottom margin of 24 and an edit bottom
        // padding of 12 give 836 when open. Layout params without margins count the margin as 0.
        int openPadding = bottomOffset + NicknameFragment.bindingOf(this.fragment).nicknameEdit.getPaddingBottom();
        int targetPadding = this.open ? openPadding : 0;
        View nicknameLayout = ((NicknameBinding) this.fragment.getBinding()).nicknameLayout;

        // Starts from the current padding, so an animation begun part-way continues from where the
        // layout already is, over 100 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(nicknameLayout.getPaddingBottom(), targetPadding);
        valueAnimator.addUpdateListener(new PaddingAnimatorListener(nicknameLayout, 2));
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(100L);
        valueAnimator.start();
    }
}
