/*
 * Suspend lambda whose body asks the activity to fetch its composition detail. The coroutine
 * machinery calls create to get an instance bound to a continuation, and then invokeSuspend to run
 * the body. The body has no suspension points, so it finishes in a single step.
 */
package app.composition;

import com.melvatra.ireading.feature.composition.CompositionActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.melvatra.ireading.feature.composition.CompositionActivity$doStartCourse$2$1", f = "CompositionActivity.kt", l = {}, m = "invokeSuspend")
public final class StartCourseSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CompositionActivity activity;

    // continuation is the completion to resume when the body ends; it may be null for an instance
    // used only as a template for create.
    public StartCourseSuspendLambda(CompositionActivity compositionActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = compositionActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is being resumed with a failure, so the fetch runs only on a
        // successful resume.
        kotlin.ResultKt.throwOnFailure(obj);
        this.activity.fetchCompositionDetail();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh copy bound to the given continuation, so each start runs on its own
        // instance.
        return (Continuation<Unit>) (Continuation) new StartCourseSuspendLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creates that copy and runs it at once, with Unit as the initial result.
        return ((StartCourseSuspendLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
