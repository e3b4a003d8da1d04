/*
 * Turns a question-source value and a player into a content type and forwards both to the
 * fragment's onQuestionEvent. VIDEO maps to VIDEO, and every other source maps to QUESTION.
 */
package app.composition.guide;

import app.content.ContentType;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class ContentTypeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only an identity match with VIDEO gives VIDEO. Any other source, null included, becomes
        // QUESTION. For example, a non-video source yields QUESTION.
        ContentType contentType = obj == videoquestion.QuestionSource.VIDEO ? ContentType.VIDEO : ContentType.QUESTION;
        // The player is cast without a null check, so a null second argument reaches
        // onQuestionEvent as null.
        VideoPlayerFragment videoPlayer = (VideoPlayerFragment) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.fragment.onQuestionEvent.invoke(contentType, videoPlayer);
        return kotlin.Unit.INSTANCE;
    }

    public ContentTypeHandler(CompositionGuideFragment compositionGuideFragment) {
        super(2);
        this.fragment = compositionGuideFragment;
    }
}
