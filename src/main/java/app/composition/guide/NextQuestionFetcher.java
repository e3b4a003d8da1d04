/*
 * Handles each result that the selection flow emits after an answer in the guide. The result
 * should hold the next QuestionNode, or null when there is none. SelectionQuestionFlow attaches a
 * template instance to the flow with onEach, and create makes a fresh copy for every emission that
 * holds that emission in result. On success the result is logged. Then, for a question at position
 * 2, the code either shows the follow-up question or reports the video duration. For any other
 * question, it rebuilds the fragment's question list around the new node and pushes that list to
 * the player.
 */
package app.composition.guide;

import android.util.Log;

import app.video.VQuestion;
import com.melvatra.common.bean.composition.QuestionNode;
import com.melvatra.feature.video.question.VideoWithQuestionFragment;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

import java.util.Collection;
import java.util.Iterator;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment$showQuestionBoard$questionBoardFragment$2$1", f = "CompositionGuideFragment.kt", l = {}, m = "invokeSuspend")
public final class NextQuestionFetcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VQuestion question;
    // Holds the emitted value for this single run. It is set only by create, so the template
    // instance built with a null continuation never reads it.
    public Object result;
    public final CompositionGuideFragment fragment;

    public NextQuestionFetcher(CompositionGuideFragment compositionGuideFragment, VQuestion vQuestion, kotlin.coroutines.Continuation<? super NextQuestionFetcher> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = compositionGuideFragment;
        this.question = vQuestion;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each emission gets its own instance, so runs for different emissions never share the
        // result field.
        NextQuestionFetcher nextQuestionFetcher = new NextQuestionFetcher(this.fragment, this.question, (kotlin.coroutines.Continuation) continuation);
        nextQuestionFetcher.result = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) nextQuestionFetcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object value = p1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
        // The emitted value travels through create and not through the argument. invokeSuspend is
        // only given Unit to resume with.
        return ((NextQuestionFetcher) (Object) create(value, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows a failure that was delivered as the resume value. That is separate from
        // the failure check on the emitted result below.
        kotlin.ResultKt.throwOnFailure(obj);
        Object value = app.composition.ResultValues.valueOf(this.result);
        CompositionGuideFragment compositionGuideFragment = this.fragment;
        VQuestion vQuestion = this.question;
        // A failed result is ignored with no logging and no UI change.
        if (!app.composition.ResultValues.isFailure(this.result)) {
            final QuestionNode qn = (QuestionNode) value;
            int defaultIndex = CompositionGuideFragment.DEFAULT_INDEX;
            compositionGuideFragment.getClass();
            final String s = "guide, on fetch next question: " + qn;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "content");
            boolean loggable = false;
            try {
                // Priority 3 is Log.DEBUG, so the message is built into Timber only when debug
                // logging is enabled for this tag.
                loggable = Log.isLoggable("CompositionGuideFragment", 3);
            } catch (Exception e) {
                // treat a failing check as not loggable
            }
            if (loggable) {
                timber.log.Timber.Forest.getClass();
                timber.log.Timber.Tree[] trees = timber.log.Timber.Forest.forest().toArray(new timber.log.Timber.Tree[0]);
                int length = trees.length;
                int index = 0;
                // The tag is set once for each planted tree, and then the message is logged a
                // single time at debug level.
                while (index < length) {
                    timber.log.Timber.Tree tree = trees[index];
                    index++;
                    timber.log.Timber.Forest.tag("CompositionGuideFragment");
                }
                timber.log.Timber.Forest.log(3, s);
            }
            // Position 2 marks a question that is shown in its own screen. For such a question,
            // the next node either replaces that screen or, when there is none, ends the flow with
            // the video's duration.
            if (vQuestion.position == 2) {
                if (qn == null) {
                    kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onAnswerChanged = compositionGuideFragment.onAnswerChanged;
                    VideoWithQuestionFragment questionFragment = compositionGuideFragment.getVideoPlayerFragment();
                    // With no player fragment the duration sent is 0.
                    onAnswerChanged.invoke(questionFragment != null ? questionFragment.getVideoDuration() : 0);
                } else {
                    // The current question screen is popped before the next one is shown, so
                    // follow-up questions replace each other instead of stacking up.
                    compositionGuideFragment.getChildFragmentManager().popBackStack();
                    VQuestion nextItem = CompositionGuideFragment.toQuestionItem(qn);
                    // The new item is forced to position 2 so that its own answer comes back
                    // through this same branch.
                    nextItem.position = 2;
                    CompositionGuideFragment.showQuestion$default(compositionGuideFragment, nextItem, false, 6);
                }
            } else if (qn != null) {
                Collection collection = compositionGuideFragment.questionItems;
                final LaterQuestionFilter laterQuestionFilter = new LaterQuestionFilter(vQuestion);
                // This drops every item later than the answered question. For example, with items
                // at 10, 20 and 40 and a current question at 20, only the item at 40 is removed.
                collection.removeIf(new FunctionPredicate(laterQuestionFilter));
                Iterator<VQuestion> it = compositionGuideFragment.questionItems.iterator();
                // Every item left after the removal is marked answered, so SkipQuestionAction's
                // search for unanswered questions will pass over them.
                while (it.hasNext()) {
                    it.next().question.answered = true;
                }
                compositionGuideFragment.questionItems.add(CompositionGuideFragment.toQuestionItem(qn));
                VideoWithQuestionFragment questionFragment = compositionGuideFragment.getVideoPlayerFragment();
                if (questionFragment != null) {
                    // The player receives the rebuilt list only if it exists. Clicks on it are
                    // routed to showQuestionIfPending through QuestionBoardCallback.
                    questionFragment.setQuestions(compositionGuideFragment.questionItems, new QuestionBoardCallback(compositionGuideFragment));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
