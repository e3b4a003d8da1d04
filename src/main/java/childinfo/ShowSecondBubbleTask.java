/*
 * Runnable that makes the root of the second bubble visible (0 is VISIBLE) and reports the change
 * to VdsAgent. It then passes that same root view to the fragment's fadeInLayout, so the fade runs
 * on a view that is already shown.
 */
package childinfo;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melvatra.ireading.feature.login.info.NicknameFragment;

/** Fades in the second chat bubble (the nickname question) of the nickname page. */
public final class ShowSecondBubbleTask implements Runnable {
    public final NicknameFragment fragment;

    public ShowSecondBubbleTask(NicknameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View bubble = NicknameFragment.bindingOf(this.fragment).secondBubble.rootView;
        bubble.setVisibility(0);
        VdsAgent.onSetViewVisibility(bubble, 0);
        NicknameFragment.fadeInLayout(this.fragment, NicknameFragment.bindingOf(this.fragment).secondBubble.rootView);
    }
}
