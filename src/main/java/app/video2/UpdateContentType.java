/*
 * Listener that takes a question source and a player fragment. It passes true to
 * setPracticeButtonsVisible when the source is VIDEO and false for any other source. The fragment
 * argument is not read.
 */
package app.video2;

import com.melvatra.feature.course.video.VideoCourseActivity;
import com.melvatra.ireading.core.video.VideoPlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import videoquestion.QuestionSource;

public final class UpdateContentType extends Lambda<Unit> implements Function2<QuestionSource, VideoPlayerFragment, Unit> {
    public final VideoCourseActivity activity;

    public UpdateContentType(VideoCourseActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(QuestionSource contentType, VideoPlayerFragment videoPlayerFragment) {
        QuestionSource it = contentType;
        // A null source throws here, before the activity is touched.
        Intrinsics.checkNotNullParameter(it, "contentType");
        activity.setPracticeButtonsVisible(it == QuestionSource.VIDEO);
        return Unit.INSTANCE;
    }
}
