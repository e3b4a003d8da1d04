/*
 * Handles the Boolean result of saving a nickname. Loading is hidden first; true passes the
 * fragment's current nickname to onNicknameSaved and then runs onDismiss, false shows a retry
 * toast.
 */
package app.profile.listeners;

import com.melvatra.ireading.feature.home.mine.profile.ReNicknameFragment;

import kotlin.Unit;

public final class NicknameUpdateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ReNicknameFragment fragment;

    public NicknameUpdateCallback(ReNicknameFragment reNicknameFragment) {
        super(1);
        this.fragment = reNicknameFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean success = (Boolean) obj;
        this.fragment.hideLoading();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(success, "success");
        if (success.booleanValue()) {
            ReNicknameFragment reNicknameFragment = this.fragment;
            // The name reported is the fragment's nickname field as it is when the result arrives,
            // since the result carries only a flag.
            reNicknameFragment.onNicknameSaved.invoke(reNicknameFragment.nickname);
            this.fragment.onDismiss.invoke();
            return Unit.INSTANCE;
        }
        this.fragment.showToast(0, "修改失败，请重试");
        return Unit.INSTANCE;
    }
}
