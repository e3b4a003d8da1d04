// R8-merged soft-keyboard listener of the app (kind picks the screen).
package support;

import com.melvatra.feature.question.KeyboardInputFragment;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class KeyboardVisibilityListener implements KeyboardVisibilityEventListener {
    public final int kind;
    public final Object target;

    public KeyboardVisibilityListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onVisibilityChanged(boolean isOpen) {
        switch (this.kind) {
            case 3:
                // KeyboardInputFragment: the input panel rides on top of the keyboard, by the
                // height KeyboardHeightListener measured, and drops back when it closes.
                KeyboardInputFragment fragment = (KeyboardInputFragment) this.target;
                if (fragment.getView() == null) {
                    return;
                }
                fragment.getBinding().inputLayout.setTranslationY(isOpen ? -fragment.keyboardHeight : 0f);
                return;
            default:
                return;
        }
    }
}
