package app.question.board;

import android.content.Context;

import com.melvatra.feature.question.NormalQuestionBoardFragment;

import functions.NoArgFunction;
import lang.LambdaBase;
import lang.NullChecks;
import app.ui.UiUtils;

public final class LazyInitializer extends LambdaBase implements NoArgFunction {
    public final NormalQuestionBoardFragment fragment;

    public LazyInitializer(NormalQuestionBoardFragment normalQuestionBoardFragment) {
        super(0);
        this.fragment = normalQuestionBoardFragment;
    }

    @Override
    public final Object invoke() {
        // requireContext throws if the fragment is not attached. Every call creates a separate
        // player through UiUtils.createPlayer.
        Context context = this.fragment.requireContext();
        NullChecks.checkNotNullExpressionValue(context, "requireContext()");
        return UiUtils.createPlayer(context);
    }
}
