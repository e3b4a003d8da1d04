/*
 * Global-layout listener that measures the keyboard height once. It subtracts the bottom of the
 * window's visible frame from the screen height. When the gap exceeds 200 px, it stores the gap in
 * the fragment's baseHeight and unregisters itself.
 */
package app.login.coroutines;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.melvatra.ireading.feature.login.PhoneLoginFragment;

import app.ui.UiUtils;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PhoneLoginFragment fragment;

    public KeyboardHeightListener(PhoneLoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver viewTreeObserver;
        Rect rect = new Rect();
        View view = this.fragment.getView();
        if (view != null) {
            view.getWindowVisibleDisplayFrame(rect);
        }
        Context context = this.fragment.getContext();
        // Example: screen height 2340 and visible bottom 1500 give 840, which is stored. With no
        // context the screen height counts as 0 and the result is negative, so nothing is stored.
        int screenHeightPx = (context != null ? UiUtils.getScreenHeightPx(context) : 0) - rect.bottom;
        // A gap of 200 or less is ignored, and the listener stays registered for later layouts.
        if (screenHeightPx > 200) {
            View view2 = this.fragment.getView();
            if (!(view2 == null || (viewTreeObserver = view2.getViewTreeObserver()) == null)) {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
            this.fragment.baseHeight = screenHeightPx;
        }
    }
}
