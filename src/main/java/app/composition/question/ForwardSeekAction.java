/*
 * Marks the question node as finished at the playback position last stored in a shared IntRef.
 */
package app.composition.question;

import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

public final class ForwardSeekAction extends Lambda<Unit> implements Function0<Unit> {

    public final QuestionNodeFragment fragment;
    /**
     * Mutable box read at invoke time, so it yields the position most recently written into it,
     * not the one held at construction.
     */
    public final Ref.IntRef position;

    public ForwardSeekAction(QuestionNodeFragment fragment, Ref.IntRef position) {
        super(0);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Unit invoke() {
        QuestionNodeFragment fragment = this.fragment;
        int position = this.position.element;
        KProperty<Object>[] delegates = fragment.delegates;
        // The true flag sets this update apart from ProgressChangeHandler's routine updates, which
        // pass false.
        fragment.updateNodeStatus(position, true);
        return Unit.INSTANCE;
    }
}
