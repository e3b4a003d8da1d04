/*
 * Handles the video forward click. It marks the node finished at the last stored playback
 * position, shows the question board, and records a tracking event with no extra properties.
 */
package app.composition.question;

import tracking.ViewUtils;
import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

public final class VideoForwardHandler extends Lambda<Unit> implements Function0<Unit> {

    public final QuestionNodeFragment fragment;
    public final Ref.IntRef position;

    public VideoForwardHandler(QuestionNodeFragment fragment, Ref.IntRef position) {
        super(0);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Unit invoke() {
        QuestionNodeFragment fragment = this.fragment;
        // The IntRef is read at invoke time, so the position most recently written into it is
        // used.
        int position = this.position.element;
        KProperty<Object>[] delegates = fragment.delegates;
        fragment.updateNodeStatus(position, true);
        // The finished status is reported before the board is shown, and tracking runs only after
        // both steps return.
        this.fragment.showQuestionBoard();
        ViewUtils.trackEvent("Class_Thinking_video_forward_click", MapsKt.emptyMap());
        return Unit.INSTANCE;
    }
}
