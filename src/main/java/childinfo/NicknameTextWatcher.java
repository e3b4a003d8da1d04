/*
 * After every edit, stores the trimmed text in the shared Ref holder, then sets the clear and
 * confirm buttons from whether that text is empty. The holder is written first, so any code
 * reading nickname.element sees the same value the buttons reflect.
 */
package childinfo;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melvatra.ireading.feature.login.info.NicknameFragment;
import com.noober.background.drawable.DrawableCreator;

import dimens.DimensKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Keeps the typed nickname (trimmed) in the shared holder; the clear button shows and confirm is
 * enabled only while it is not empty.
 */
public final class NicknameTextWatcher implements TextWatcher {
    public final Ref.ObjectRef<String> nickname;
    public final NicknameFragment fragment;

    public NicknameTextWatcher(Ref.ObjectRef<String> nickname, NicknameFragment fragment) {
        this.nickname = nickname;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into "null", so the holder is never null. Trimming
        // means a field of only spaces counts as empty.
        this.nickname.element = StringsKt.trim(String.valueOf(editable)).toString();
        boolean filled = this.nickname.element.length() > 0;
        View clear = NicknameFragment.bindingOf(this.fragment).clearNickname;
        // 0 is VISIBLE and 8 is GONE.
        int visibility = filled ? 0 : 8;
        clear.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(clear, visibility);
        View confirm = NicknameFragment.bindingOf(this.fragment).confirmBtn;
        confirm.setEnabled(filled);
        // The background is rebuilt on each edit: a dark stroke on a blue fill when filled,
        // otherwise a pale stroke and fill of the same colour, with a 1 dp stroke and 18 dp
        // corners.
        confirm.setBackground(new DrawableCreator.Builder()
                .setStrokeColor(Color.parseColor(filled ? "#1F1F1F" : "#A5CCFF"))
                .setStrokeWidth(DimensKt.dp(1))
                .setCornersRadius(DimensKt.dp(18))
                .setSolidColor(Color.parseColor(filled ? "#1979FF" : "#A5CCFF"))
                .build());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
