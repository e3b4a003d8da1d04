package app.profile.listeners;

import com.melvatra.ireading.feature.home.mine.profile.ReNicknameFragment;

import dg.u_2;

/**
 * Handles the nickname save result. Loading is hidden on both outcomes before anything else runs.
 */
public final class NicknameUpdateCallback extends og.j_2 implements ng.l_2 {
    public final ReNicknameFragment fragment;

    public NicknameUpdateCallback(ReNicknameFragment reNicknameFragment) {
        super(1);
        this.fragment = reNicknameFragment;
    }

    @Override
    public final Object b(Object obj) {
        Boolean success = (Boolean) obj;
        this.fragment.hideLoading();
        og.i_2.e(success, "success");
        // Success reports the nickname and then dismisses; failure keeps the screen open for a
        // retry.
        if (success.booleanValue()) {
            ReNicknameFragment reNicknameFragment = this.fragment;
            reNicknameFragment.onNicknameSaved.b(reNicknameFragment.nickname);
            this.fragment.onDismiss.invoke();
            return u_2.a;
        }
        this.fragment.showToast(0, "修改失败，请重试");
        return u_2.a;
    }
}
