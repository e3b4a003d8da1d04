/*
 * Supplies a media player for the question board fragment on demand. invoke takes the fragment's
 * context through requireContext, which throws if the fragment is detached, and returns what
 * UiUtils.createPlayer builds from it.
 */
package app.question.board;

import android.content.Context;

import com.melvatra.feature.question.NormalQuestionBoardFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiUtils;

public final class LazyInitializer extends Lambda implements Function0 {
    public final NormalQuestionBoardFragment fragment;

    public LazyInitializer(NormalQuestionBoardFragment normalQuestionBoardFragment) {
        super(0);
        this.fragment = normalQuestionBoardFragment;
    }

    @Override
    public final Object invoke() {
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return UiUtils.createPlayer(context);
    }
}
