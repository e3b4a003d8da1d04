package app.profile.listeners;

import android.view.View;

import com.melvatra.ireading.feature.home.mine.profile.ReNicknameFragment;

import dg.u_2;

/**
 * Clear button handler that empties the nickname input whenever the clicked view is non-null.
 */
public final class ClearNicknameClickListener extends og.j_2 implements ng.l_2 {
    public final ReNicknameFragment fragment;

    public ClearNicknameClickListener(ReNicknameFragment reNicknameFragment) {
        super(1);
        this.fragment = reNicknameFragment;
    }

    @Override
    public final Object b(Object obj) {
        og.i_2.f((View) obj, "it");
        this.fragment.getBinding().nicknameInput.setText("");
        return u_2.a;
    }
}
