/*
 * Keeps ReNicknameFragment's controls in step with its nickname input. After each edit it passes
 * the text through vg.m.i0 and then vg.m.h0 and stores the result in the fragment's nickname. The
 * length of that result then decides whether the clear button is shown and whether
 * binding.textView is enabled and how it is colored.
 */
package app.profile.listeners;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.melvatra.ireading.feature.home.mine.profile.ReNicknameFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.noober.background.drawable.DrawableCreator;

import util.ContentUtils;

public final class NicknameTextWatcher implements TextWatcher {
    public final ReNicknameFragment fragment;

    public NicknameTextWatcher(ReNicknameFragment reNicknameFragment) {
        this.fragment = reNicknameFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text null instead of throwing.
        this.fragment.nickname = vg.m.h0(vg.m.i0(String.valueOf(editable)).toString()).toString();
        View clearNickname = this.fragment.getBinding().clearNickname;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clearNickname, "binding.clearNickname");
        // 8 is View.GONE and 0 is View.VISIBLE, so an empty nickname removes the clear button from
        // the layout.
        int visibility = 8;
        if (this.fragment.nickname.length() > 0) {
            visibility = 0;
        }
        clearNickname.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(clearNickname, visibility);
        View button = this.fragment.getBinding().textView;
        button.setEnabled(this.fragment.nickname.length() > 0);
        // A new drawable is built on every edit for the current state; both variants use 18dp
        // corners and a 1dp stroke and differ only in colors.
        button.setBackground(this.fragment.nickname.length() > 0 ? new DrawableCreator.Builder().setStrokeColor(Color.parseColor("#1F1F1F")).setStrokeWidth(ContentUtils.dpToPx(1)).setCornersRadius(ContentUtils.dpToPx(18)).setSolidColor(Color.parseColor("#1979FF")).build() : new DrawableCreator.Builder().setStrokeColor(Color.parseColor("#A5CCFF")).setStrokeWidth(ContentUtils.dpToPx(1)).setCornersRadius(ContentUtils.dpToPx(18)).setSolidColor(Color.parseColor("#A5CCFF")).build());
    }

    /**
     * Only the final text matters here, so the before and during callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
