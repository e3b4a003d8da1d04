package app.question.board;

import com.melvatra.feature.question.NormalQuestionBoardFragment;

import core.UnitResult;
import functions.OneArgFunction;
import lang.LambdaBase;
import reflection.PropertyRef;

public final class BoardOffsetListener extends LambdaBase implements OneArgFunction {
    public final NormalQuestionBoardFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).floatValue();
        NormalQuestionBoardFragment normalQuestionBoardFragment = this.fragment;
        PropertyRef<Object>[] delegates = NormalQuestionBoardFragment.delegates;
        normalQuestionBoardFragment.getClass();
        return UnitResult.INSTANCE;
    }

    public BoardOffsetListener(NormalQuestionBoardFragment normalQuestionBoardFragment) {
        super(1);
        this.fragment = normalQuestionBoardFragment;
    }
}
