package app.question.board;

import core.UnitResult;
import functions.NoArgFunction;
import lang.LambdaBase;

/**
 * Shared no-op; invoke ignores everything and returns UnitResult.INSTANCE.
 */
public final class EmptyAction extends LambdaBase implements NoArgFunction {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitResult.INSTANCE;
    }
}
