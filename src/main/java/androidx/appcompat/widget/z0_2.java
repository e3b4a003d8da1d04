package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.gaotu.feihua.xiyue.R;

/**
 * R8-merged Runnable lambdas (case id, target). 6: show the soft keyboard for the target view.
 * 7: give the web view of a BridgeWebViewFragment the focus, so its page takes the keyboard.
 */
public final class z0_2 implements Runnable {
    public final int id;
    public final Object target;

    public z0_2(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.id) {
            case 6: {
                final View view = (View) this.target;
                final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            }
            case 7: {
                final View root = ((Fragment) this.target).getView();
                if (root != null) {
                    root.findViewById(R.id.bridgeWebView).requestFocus();
                }
                break;
            }
            default:
                break;
        }
    }
}
