package app.question.board;

import com.melvatra.feature.question.NormalQuestionBoardFragment;

import core.UnitResult;
import functions.NoArgFunction;
import lang.LambdaBase;
import reflection.PropertyRef;

public final class ScrollToBottomAction extends LambdaBase implements NoArgFunction {
    public final NormalQuestionBoardFragment fragment;

    @Override
    public final Object invoke() {
        NormalQuestionBoardFragment normalQuestionBoardFragment = this.fragment;
        PropertyRef<Object>[] delegates = NormalQuestionBoardFragment.delegates;
        // The scroll target is the header's height, e.g. a 300 px header scrolls to y = 300, which
        // puts the content just below it at the top.
        normalQuestionBoardFragment.getBinding().scrollView.smoothScrollTo(0, this.fragment.getBinding().header.getHeight(), false);
        return UnitResult.INSTANCE;
    }

    public ScrollToBottomAction(NormalQuestionBoardFragment normalQuestionBoardFragment) {
        super(0);
        this.fragment = normalQuestionBoardFragment;
    }
}
