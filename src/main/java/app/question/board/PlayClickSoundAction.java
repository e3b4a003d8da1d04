package app.question.board;

import com.melvatra.feature.question.FreeEditorFragment;

import core.UnitResult;
import functions.NoArgFunction;
import lang.LambdaBase;

public final class PlayClickSoundAction extends LambdaBase implements NoArgFunction {
    public final FreeEditorFragment fragment;

    @Override
    public final Object invoke() {
        FreeEditorFragment freeEditorFragment = this.fragment;
        int state = FreeEditorFragment.initialState;
        freeEditorFragment.playClickSound();
        return UnitResult.INSTANCE;
    }

    public PlayClickSoundAction(FreeEditorFragment freeEditorFragment) {
        super(0);
        this.fragment = freeEditorFragment;
    }
}
