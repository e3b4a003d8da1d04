package app.question.board;

import android.view.View;

import com.melvatra.feature.question.FreeEditorFragment;

import core.UnitResult;
import functions.OneArgFunction;
import helpers.ContentUtils;
import lang.LambdaBase;
import lang.NullChecks;
import lifecycle.ViewBindings;

public final class RecognizeStartClickAction extends LambdaBase implements OneArgFunction {
    public final FreeEditorFragment fragment;

    public RecognizeStartClickAction(FreeEditorFragment freeEditorFragment) {
        super(1);
        this.fragment = freeEditorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkNotNullParameter((View) obj, "it");
        FreeEditorFragment freeEditorFragment = this.fragment;
        int state = FreeEditorFragment.initialState;
        freeEditorFragment.getClass();
        ContentUtils.launch(ViewBindings.lifecycleScope(freeEditorFragment), null, 0, new FreeEditorClickJob(freeEditorFragment, null), 3);
        return UnitResult.INSTANCE;
    }
}
