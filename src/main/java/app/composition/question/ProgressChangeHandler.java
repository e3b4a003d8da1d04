/*
 * Receives a playback position, stores it in the shared IntRef, and reports it to the fragment as
 * an unfinished node status.
 */
package app.composition.question;

import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

public final class ProgressChangeHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final Ref.IntRef position;
    public final QuestionNodeFragment fragment;

    public ProgressChangeHandler(QuestionNodeFragment fragment, Ref.IntRef position) {
        super(1);
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object o) {
        // Any Number is accepted, and intValue truncates it, so 12.9 becomes 12.
        int intValue = ((Number) o).intValue();
        // Storing the position first lets any holder of the same IntRef, such as
        // ForwardSeekAction, later reuse the latest value.
        position.element = intValue;
        QuestionNodeFragment fragment = this.fragment;
        KProperty<Object>[] delegates = fragment.delegates;
        fragment.updateNodeStatus(intValue, false);
        return Unit.INSTANCE;
    }
}
