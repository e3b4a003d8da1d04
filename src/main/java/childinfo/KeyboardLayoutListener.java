/*
 * Runs on each global layout of the fragment's view until it finds the keyboard open. It then
 * stores the height in the fragment and unregisters itself.
 */
package childinfo;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.UiUtils;

import com.melvatra.ireading.feature.login.info.NicknameFragment;

/**
 * Measures the soft keyboard (the part of the screen below the visible frame, more than 200 px)
 * into the fragment's keyboardHeight, once.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NicknameFragment fragment;

    public KeyboardLayoutListener(NicknameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.fragment.getView();
        if (view == null) {
            return;
        }
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        Context context = this.fragment.getContext();
        // The keyboard height is the screen height minus the bottom of the visible frame; for
        // example, 2340 - 1500 = 840 px. Without a context the result is zero or negative, so
        // nothing is stored.
        int keyboard = (context != null ? UiUtils.getScreenHeightPx(context) : 0) - rect.bottom;
        if (keyboard > 200) {
            // Removing the listener before storing makes the measurement happen once.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.fragment.keyboardHeight = keyboard;
        }
    }
}
