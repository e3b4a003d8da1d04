/*
 * Smoothly scrolls the question board's scroll view to a vertical offset equal to the header's
 * height, read at call time. A header that has not been laid out yet has height 0, which scrolls
 * back to the top.
 */
package app.question.board;

import com.melvatra.feature.question.NormalQuestionBoardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollToBottomAction extends Lambda<Unit> implements Function0<Unit> {
    public final NormalQuestionBoardFragment fragment;

    @Override
    public final Unit invoke() {
        NormalQuestionBoardFragment normalQuestionBoardFragment = this.fragment;
        normalQuestionBoardFragment.getBinding().scrollView.smoothScrollTo(0, this.fragment.getBinding().header.getHeight());
        return Unit.INSTANCE;
    }

    public ScrollToBottomAction(NormalQuestionBoardFragment normalQuestionBoardFragment) {
        super(0);
        this.fragment = normalQuestionBoardFragment;
    }
}
