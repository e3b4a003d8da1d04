/*
 * Provides one shared Function1 that accepts a File and returns Unit. Its only work is a Kotlin
 * null check, which throws if the argument is null.
 */
package app.question.board;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyFileAction extends Lambda implements Function1 {
    public static final EmptyFileAction INSTANCE = new EmptyFileAction();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((File) obj, "it");
        return Unit.INSTANCE;
    }

    public EmptyFileAction() {
        super(1);
    }
}
