/*
 * Kotlin one-argument lambda run on a click. It ignores the clicked view, empties the nickname
 * field of the fragment's binding and always returns Unit.
 */
package childinfo;

import android.view.View;

import com.melvatra.ireading.feature.login.info.NicknameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Clear button: empties the nickname editor. */
public final class ClearNicknameClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final NicknameFragment fragment;

    public ClearNicknameClickListener(NicknameFragment fragment) {
        // The arity 1 given to Lambda matches Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View view) {
        NicknameFragment.bindingOf(this.fragment).nicknameEdit.setText("");
        return Unit.INSTANCE;
    }
}
