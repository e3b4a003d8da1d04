package app.question.board;

import android.content.Context;

import com.melvatra.feature.question.FreeEditorFragment;

import functions.NoArgFunction;
import lang.LambdaBase;
import lang.NullChecks;
import app.ui.UiUtils;

public final class FreeEditorPlayerInitializer extends LambdaBase implements NoArgFunction {
    public final FreeEditorFragment fragment;

    public FreeEditorPlayerInitializer(FreeEditorFragment freeEditorFragment) {
        super(0);
        this.fragment = freeEditorFragment;
    }

    @Override
    public final Object invoke() {
        Context context = this.fragment.requireContext();
        NullChecks.checkNotNullExpressionValue(context, "requireContext()");
        return UiUtils.createPlayer(context);
    }
}
