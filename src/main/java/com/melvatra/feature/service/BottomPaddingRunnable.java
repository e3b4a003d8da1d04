/*
 * Runnable that sets the web view's bottom padding for the keyboard state given when it was built.
 * It reads keyboardHeight and the web layout's margin and padding only when run() executes. Shown
 * keyboard: the target is their sum. Hidden keyboard: the target is 0. The activity's
 * animateBottomPadding animates to that target.
 */
package com.melvatra.feature.service;

import android.view.View;
import android.view.ViewGroup;

public final class BottomPaddingRunnable implements Runnable {

    public final CustomerServiceActivity activity;
    public final boolean keyboardVisible;

    public BottomPaddingRunnable(CustomerServiceActivity activity, boolean keyboardVisible) {
        super();
        this.activity = activity;
        this.keyboardVisible = keyboardVisible;
    }

    @Override
    public final void run() {
        int height = this.activity.keyboardHeight;
        View webView = this.activity.webLayout;
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        ViewGroup.MarginLayoutParams lp;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            lp = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            lp = null;
        }
        // Layout params that aren't MarginLayoutParams add no margin. Example: keyboardHeight 800,
        // bottomMargin 24 and padding 0 give a target of 824. While keyboardHeight is still 0
        // because it hasn't been measured, the target is just margin plus padding.
        int i = height + (lp != null ? lp.bottomMargin : 0);
        int padding = this.activity.webLayout.getPaddingBottom() + i;
        this.activity.animateBottomPadding(this.keyboardVisible ? padding : 0);
    }
}
