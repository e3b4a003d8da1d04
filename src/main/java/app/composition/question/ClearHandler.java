/*
 * Clears the fragment's video by calling its onVideoReady callback with null. It is the
 * counterpart to VideoPlayerHandler, which passes a real player fragment through the same
 * callback.
 */
package app.composition.question;

import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearHandler extends Lambda<Unit> implements Function0<Unit> {

    public final QuestionNodeFragment fragment;

    public ClearHandler(QuestionNodeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        fragment.onVideoReady.invoke(null);
        return Unit.INSTANCE;
    }
}
