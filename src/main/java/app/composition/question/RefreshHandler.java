/*
 * Zero-argument callback that shows the question board on the fragment again.
 */
package app.composition.question;

import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class RefreshHandler extends Lambda<Unit> implements Function0<Unit> {

    public final QuestionNodeFragment fragment;

    public RefreshHandler(QuestionNodeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        QuestionNodeFragment fragment = this.fragment;
        KProperty<Object>[] delegates = fragment.delegates;
        // No node status is reported first. By contrast, VideoForwardHandler records a finished
        // position before it shows the same board.
        fragment.showQuestionBoard();
        return Unit.INSTANCE;
    }
}
