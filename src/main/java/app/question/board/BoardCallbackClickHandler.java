/*
 * Click callback that steps back to the previous question by calling the fragment's onPrevQuestion
 * hook when one is set. The hook is read at click time rather than at construction, so a hook
 * assigned later is still used.
 */
package app.question.board;

import android.view.View;

import com.melvatra.feature.question.NormalQuestionBoardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoardCallbackClickHandler extends Lambda implements Function1 {
    public final NormalQuestionBoardFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // A null onPrevQuestion makes the click a no-op; the view argument is only null-checked.
        Function0<Unit> function0 = this.fragment.onPrevQuestion;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    public BoardCallbackClickHandler(NormalQuestionBoardFragment normalQuestionBoardFragment) {
        super(1);
        this.fragment = normalQuestionBoardFragment;
    }
}
