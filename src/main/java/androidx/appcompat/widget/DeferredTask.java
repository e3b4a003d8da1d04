// R8-merged Runnable of the app (kind picks the screen), posted to run after the view is set up.
package androidx.appcompat.widget;

import com.melvatra.feature.question.KeyboardInputFragment;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
                // KeyboardInputFragment opens with the editor focused and the soft keyboard up.
                KeyboardInputFragment fragment = (KeyboardInputFragment) this.target;
                if (fragment.getView() == null) {
                    return;
                }
                fragment.getBinding().editor.requestFocus();
                UIUtil.showKeyboard(fragment.requireContext(), fragment.getBinding().editor);
                return;
            default:
                return;
        }
    }
}
