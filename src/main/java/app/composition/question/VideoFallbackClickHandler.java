/*
 * Handles the fallback click on the thinking video. It completes the node through the fragment's
 * onComplete callback, then records a tracking event with no extra properties.
 */
package app.composition.question;

import tracking.ViewUtils;
import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoFallbackClickHandler extends Lambda<Unit> implements Function0<Unit> {

    public final QuestionNodeFragment fragment;

    public VideoFallbackClickHandler(QuestionNodeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Completion runs first, so the event is tracked only if onComplete returns without
        // throwing.
        fragment.onComplete.invoke();
        ViewUtils.trackEvent("Class_Thinking_video_fallback_click", MapsKt.emptyMap());
        return Unit.INSTANCE;
    }
}
