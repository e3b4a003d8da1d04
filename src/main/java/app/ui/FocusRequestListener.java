/*
 * One-shot listener for the window regaining focus: if the held view is focused at that moment, it
 * posts a task to the view, and then it unregisters itself. Focus losses leave it registered.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.appcompat.widget.z0_2;

public final class FocusRequestListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final View view;

    public FocusRequestListener(EditText editText) {
        this.view = editText;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            View view = this.view;
            if (view.isFocused()) {
                view.post(new z0_2(6, view));
            }
            this.view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
    }
}
