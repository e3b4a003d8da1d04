/*
 * Adapts a one-argument callback for a question board fragment. invoke unboxes its argument as a
 * float and returns Unit without changing the fragment's views or state.
 */
package app.question.board;

import com.melvatra.feature.question.NormalQuestionBoardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BoardOffsetListener extends Lambda implements Function1 {
    public final NormalQuestionBoardFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).floatValue();
        NormalQuestionBoardFragment normalQuestionBoardFragment = this.fragment;
        normalQuestionBoardFragment.getClass();
        return Unit.INSTANCE;
    }

    /**
     * super(1) gives the Kotlin lambda an arity of one.
     */
    public BoardOffsetListener(NormalQuestionBoardFragment normalQuestionBoardFragment) {
        super(1);
        this.fragment = normalQuestionBoardFragment;
    }
}
