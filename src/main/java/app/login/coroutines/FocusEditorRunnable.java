/*
 * Runnable that brings up the soft keyboard on the login fragment's phone editor. The editor is
 * read when the runnable runs, not when it is built, so it may be created before the view exists.
 * It throws if phoneEditor is still unset at run time.
 */
package app.login.coroutines;

import android.widget.EditText;

import com.melvatra.ireading.feature.login.PhoneLoginFragment;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FocusEditorRunnable implements Runnable {

    public final PhoneLoginFragment fragment;

    public FocusEditorRunnable(PhoneLoginFragment phoneLoginFragment) {
        this.fragment = phoneLoginFragment;
    }

    @Override
    public final void run() {
        EditText editText = this.fragment.phoneEditor;
        if (editText != null) {
            ViewUtils.showSoftInput(editText);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("phoneEditor");
            throw null;
        }
    }
}
