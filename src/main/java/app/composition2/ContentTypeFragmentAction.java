/*
 * Two-argument callback that forwards a content-type change, together with its video fragment, to
 * the course activity, always tagged with the GUIDE study phase.
 */
package app.composition2;

import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;

import course.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.study.StudyPhase2;

public final class ContentTypeFragmentAction extends Lambda implements Function2 {
    public final CompositionCourseActivity activity;

    public ContentTypeFragmentAction(CompositionCourseActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Arguments arrive untyped, so a wrong type fails here with ClassCastException; only the
        // content type is null-checked, and the fragment may be null.
        ContentType contentType = (ContentType)p1;
        VideoPlayerFragment videoFragment = (VideoPlayerFragment)p2;
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        CompositionCourseActivity.onContentTypeChanged(this.activity, StudyPhase2.GUIDE, contentType, videoFragment);

        return Unit.INSTANCE;
    }
}
