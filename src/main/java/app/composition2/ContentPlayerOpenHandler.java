/*
 * Adapts a two-argument callback for the course screen: each content type and player fragment it
 * receives go to CompositionCourseActivity.onContentTypeChanged, together with the activity and
 * study phase fixed at construction.
 */
package app.composition2;

import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;
import app.content.ContentType;
import app.study.StudyPhase2;
import dg.Unit;
import ng.Function2;
import og.Lambda;

public final class ContentPlayerOpenHandler extends Lambda implements Function2<ContentType, VideoPlayerFragment, Unit> {
    public final CompositionCourseActivity activity;
    public final StudyPhase2 $type;

    public ContentPlayerOpenHandler(CompositionCourseActivity compositionCourseActivity, StudyPhase2 studyPhase2) {
        super(2);
        this.activity = compositionCourseActivity;
        this.$type = studyPhase2;
    }

    @Override
    public final Unit invoke(ContentType contentType, VideoPlayerFragment videoPlayerFragment) {
        // The phase comes from $type rather than from the caller, so one handler instance always
        // reports the same phase.
        CompositionCourseActivity.onContentTypeChanged(this.activity, this.$type, contentType, videoPlayerFragment);
        return Unit.INSTANCE;
    }
}
