/*
 * Click action that clears the nickname input of a ReNicknameFragment; the clicked view is only
 * checked for null.
 */
package app.profile.listeners;

import android.view.View;

import com.melvatra.ireading.feature.home.mine.profile.ReNicknameFragment;

import kotlin.Unit;

public final class ClearNicknameClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ReNicknameFragment fragment;

    public ClearNicknameClickListener(ReNicknameFragment reNicknameFragment) {
        super(1);
        this.fragment = reNicknameFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        // Setting empty text still notifies the field's TextWatchers, which then see an empty
        // value.
        this.fragment.getBinding().editText.setText("");
        return Unit.INSTANCE;
    }
}
