/*
 * Runs when playback finishes. It starts a coroutine that reports completion, then shows the first
 * question waiting at position 2. If there is no such question, it ends the guide step by passing
 * a duration to onAnswerChanged.
 */
package app.composition.guide;

import app.video.VQuestion;
import com.melvatra.feature.video.question.VideoWithQuestionFragment;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

import java.util.Iterator;

public final class ResumeQuestionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.internal.Ref.IntRef index;
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke() {
        // The completion report is launched and not awaited, so the question lookup below does not
        // depend on it finishing.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ReportVideoCompleteKt.reportVideoComplete(this.fragment, continuation));
        Iterator<VQuestion> it = this.fragment.questionItems.iterator();
        Object obj = null;
        // This finds the first item in list order with position 2. A list with several such items
        // only ever shows the first one.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((VQuestion) next).position == 2) {
                obj = next;
                break;
            }
        }
        VQuestion vQuestion = (VQuestion) obj;
        CompositionGuideFragment compositionGuideFragment = this.fragment;
        if (vQuestion != null) {
            CompositionGuideFragment.showQuestion$default(compositionGuideFragment, vQuestion, false, 6);
        } else {
            kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onAnswerChanged = compositionGuideFragment.onAnswerChanged;
            VideoWithQuestionFragment questionFragment = compositionGuideFragment.getVideoPlayerFragment();
            // Without a player fragment, the last position recorded in the shared IntRef is used
            // instead. For example, if ProgressUpdater last stored 95, then 95 is sent.
            onAnswerChanged.invoke(questionFragment != null ? questionFragment.getVideoDuration() : this.index.element);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ResumeQuestionAction(CompositionGuideFragment compositionGuideFragment, kotlin.jvm.internal.Ref.IntRef intRef) {
        super(0);
        this.fragment = compositionGuideFragment;
        this.index = intRef;
    }
}
