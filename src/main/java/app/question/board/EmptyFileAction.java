package app.question.board;

import java.io.File;

import core.UnitResult;
import functions.OneArgFunction;
import lang.LambdaBase;
import lang.NullChecks;

public final class EmptyFileAction extends LambdaBase implements OneArgFunction {
    public static final EmptyFileAction INSTANCE = new EmptyFileAction();

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkNotNullParameter((File) obj, "it");
        return UnitResult.INSTANCE;
    }

    public EmptyFileAction() {
        super(1);
    }
}
