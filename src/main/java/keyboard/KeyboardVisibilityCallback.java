/*
 * Dispatches keyboard visibility changes by a kind number to an action on target, which is cast to
 * that kind's type. Only kind 12 is handled; any other kind throws IllegalArgumentException when
 * the keyboard toggles, not at construction.
 */
package keyboard;

import com.melvatra.ireading.feature.login.info.NicknameFragment;
import com.melvatra.ireading.feature.login.info.PaddingAnimator;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/** Keyboard shown or hidden on a page: kind 12 lifts the nickname editor above the keyboard (or lowers it). */
public final class KeyboardVisibilityCallback implements KeyboardVisibilityEventListener {
    public final int kind;
    public final Object target;

    public KeyboardVisibilityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onVisibilityChanged(boolean isOpen) {
        switch (this.kind) {
            case 12: {
                NicknameFragment fragment = (NicknameFragment) this.target;
                // The padding change is posted to the fragment's main handler instead of running
                // inside the listener call.
                fragment.getMainHandler().post(new PaddingAnimator(fragment, isOpen));
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
