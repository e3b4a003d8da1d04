/*
 * Measures the soft keyboard's height for the keyboard input fragment on each layout pass. It
 * compares the height of the activity's content view with the bottom of the visible window frame.
 * Once the gap exceeds 200 px, the listener removes itself and stores the gap in keyboardHeight,
 * so the value is recorded only once.
 */
package app.question.board;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.melvatra.feature.question.KeyboardInputFragment;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardInputFragment fragment;

    @Override
    public final void onGlobalLayout() {
        Window window;
        View decorView;
        View contentView;
        Rect rect = new Rect();
        View view = this.fragment.getView();
        if (view != null) {
            view.getWindowVisibleDisplayFrame(rect);
        }
        Activity activity = this.fragment.getActivity();
        // Any missing link in the activity, window, decor view or content view chain gives height
        // 0, which keeps the gap at or below zero.
        int height = (activity == null || (window = activity.getWindow()) == null || (decorView = window.getDecorView()) == null || (contentView = decorView.findViewById(android.R.id.content)) == null) ? 0 : contentView.getHeight();
        // For example, a content height of 2200 and a visible bottom of 1400 give 800 px.
        int keyboardHeight = height - rect.bottom;
        // A large enough gap means the soft keyboard is shown
        if (keyboardHeight > 200) {
            KeyboardInputFragment keyboardInputFragment = this.fragment;
            KeyboardInputFragment.Companion companion = KeyboardInputFragment.Companion;
            keyboardInputFragment.getBinding().getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.fragment.keyboardHeight = keyboardHeight;
        }
    }

    public KeyboardHeightListener(KeyboardInputFragment keyboardInputFragment) {
        this.fragment = keyboardInputFragment;
    }
}
