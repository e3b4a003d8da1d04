package app.audioplayer;

import android.view.View;

import com.melvatra.common.bean.course.Course;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a reminder dot for each part of the course that is still unfinished.
 */
public final class UpdateDotsAction extends Lambda<Unit> implements Function1<Course, Unit> {
    public final AudioCoursePlayerFragment fragment;

    public UpdateDotsAction(AudioCoursePlayerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Course myCourse) {
        View view = fragment.getBinding().practiceDot;
        Intrinsics.checkNotNullExpressionValue(view, "binding.practiceDot");
        // The dot is hidden once practice is done. The summary dot below follows the same rule
        // with summaryClicked. Each view and its analytics report get the same visibility value.
        boolean isDone = myCourse.practiceClicked;
        view.setVisibility(isDone ? 8 : 0);
        VdsAgent.onSetViewVisibility(view, isDone ? 8 : 0);
        View textView = fragment.getBinding().summaryDot;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.summaryDot");
        boolean z = myCourse.summaryClicked;
        textView.setVisibility(z ? 8 : 0);
        VdsAgent.onSetViewVisibility(textView, z ? 8 : 0);
        return Unit.INSTANCE;
    }
}
