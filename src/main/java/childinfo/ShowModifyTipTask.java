package childinfo;

import android.animation.ObjectAnimator;
import android.view.View;

import com.melvatra.ireading.feature.login.info.NicknameFragment;

/** Fades in the "you can change it later" tip under the second bubble. */
public final class ShowModifyTipTask implements Runnable {
    public final NicknameFragment fragment;

    public ShowModifyTipTask(NicknameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View tip = NicknameFragment.bindingOf(this.fragment).secondBubble.modifyTip;
        ObjectAnimator fade = ObjectAnimator.ofFloat(tip, "alpha", 0.0f, 1.0f);
        fade.setDuration(500L);
        fade.start();
    }
}
