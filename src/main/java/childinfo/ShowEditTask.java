/*
 * Runnable that makes the nickname layout visible (0 is VISIBLE) and reports the change to
 * VdsAgent. It then passes the same layout from the binding to the fragment's fadeInLayout, so the
 * fade runs on a view that is already shown.
 */
package childinfo;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melvatra.ireading.feature.login.info.NicknameFragment;

/** Fades in the nickname editor and its confirm button. */
public final class ShowEditTask implements Runnable {
    public final NicknameFragment fragment;

    public ShowEditTask(NicknameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View layout = NicknameFragment.bindingOf(this.fragment).nicknameLayout;
        layout.setVisibility(0);
        VdsAgent.onSetViewVisibility(layout, 0);
        NicknameFragment.fadeInLayout(this.fragment, NicknameFragment.bindingOf(this.fragment).nicknameLayout);
    }
}
