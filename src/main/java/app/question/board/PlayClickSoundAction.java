/*
 * Wraps the free editor fragment's playClickSound as a zero-argument callback returning Unit, so
 * code that expects a Function0 can trigger the click sound.
 */
package app.question.board;

import com.melvatra.feature.question.FreeEditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayClickSoundAction extends Lambda implements Function0 {
    public final FreeEditorFragment fragment;

    @Override
    public final Object invoke() {
        FreeEditorFragment freeEditorFragment = this.fragment;
        int state = FreeEditorFragment.initialState;
        freeEditorFragment.playClickSound();
        return Unit.INSTANCE;
    }

    public PlayClickSoundAction(FreeEditorFragment freeEditorFragment) {
        super(0);
        this.fragment = freeEditorFragment;
    }
}
