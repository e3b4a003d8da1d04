package app.question.board;

import core.UnitResult;
import functions.OneArgFunction;
import lang.LambdaBase;

public final class EmptyBooleanAction extends LambdaBase implements OneArgFunction {
    public static final EmptyBooleanAction INSTANCE = new EmptyBooleanAction();

    public EmptyBooleanAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return UnitResult.INSTANCE;
    }
}
