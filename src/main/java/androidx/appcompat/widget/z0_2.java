package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.melvatra.core.web.BridgeWebView;
import com.melvatra.core.web.BridgeWebViewFragment;

/**
 * R8-merged Runnable; kind selects what runs on target.
 */
public final class z0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public z0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                // Shows the soft keyboard for the focused view.
                View view = (View) this.target;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, 0);
                }
                return;
            }
            case 7: {
                // Gives the web page the focus, so its input fields take the keyboard.
                BridgeWebView web = ((BridgeWebViewFragment) this.target).webView;
                if (web != null) {
                    web.requestFocus();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
