/*
 * Click callback that forwards a tap to the fragment's backPressHandler, so the view behaves like
 * a back press.
 */
package app.question.board;

import android.view.View;

import com.melvatra.feature.question.NormalQuestionBoardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoardClickHandler extends Lambda implements Function1 {
    public final NormalQuestionBoardFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Unlike onPrevQuestion, backPressHandler is not null-checked, so it must be set whenever
        // this click can fire.
        this.fragment.backPressHandler.invoke();
        return Unit.INSTANCE;
    }

    public BoardClickHandler(NormalQuestionBoardFragment normalQuestionBoardFragment) {
        super(1);
        this.fragment = normalQuestionBoardFragment;
    }
}
