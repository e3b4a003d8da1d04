/*
 * Zero-argument callback that tells the editor fragment the user can no longer type, by passing
 * false to onUserInputStateChanged; it changes no view itself.
 */
package app.question.board;

import com.melvatra.feature.question.FreeEditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditorHideAction extends Lambda implements Function0 {
    public final FreeEditorFragment fragment;

    public EditorHideAction(FreeEditorFragment freeEditorFragment) {
        super(0);
        this.fragment = freeEditorFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.onUserInputStateChanged.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
