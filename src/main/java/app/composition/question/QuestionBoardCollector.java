/*
 * Coroutine step run for each value a selection flow emits. It unwraps the stored result through
 * ResultValues and, unless the result is a failure, passes the value to the fragment's
 * onNodeSelected callback. create builds a fresh instance holding the emitted value, and invoke
 * runs that instance at once with Unit as the resume input.
 */
package app.composition.question;

import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;
import app.composition.ResultValues;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment$showQuestionBoardFragment$questionBoardFragment$2$1",
   f = "QuestionNodeFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class QuestionBoardCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the emitted value. It is set only in create, so each emission gets its own instance.
    public Object result;
    public final QuestionNodeFragment fragment;

    public QuestionBoardCollector(QuestionNodeFragment fragment, Continuation<? super QuestionBoardCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance per call stops emissions from overwriting each other's result.
        QuestionBoardCollector collector = new QuestionBoardCollector(fragment, (Continuation) continuation);
        collector.result = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Object value = o;
        Continuation<?> continuation = (Continuation<?>) o1;
        return ((QuestionBoardCollector) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the coroutine was resumed with a failure, before any callback work.
        ResultKt.throwOnFailure(o);
        Object value = ResultValues.valueOf(result);
        Function1 onNodeSelected = fragment.onNodeSelected;
        // Failures are dropped without notice, so onNodeSelected sees only successful values.
        if (!ResultValues.isFailure(result)) {
            onNodeSelected.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
