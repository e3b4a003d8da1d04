package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * R8-merged Runnable lambdas (case id, target). 6: show the soft keyboard for the target view.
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
            default:
                break;
        }
    }
}
