/*
 * Continuation for the suspend function updateCourseStatusSuspendBWLJW6A of CompositionViewModel.
 * It holds that function's state across a suspension. When resumed, it calls the function again
 * with itself, so the function can carry on from the saved label.
 */
package app.composition;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melvatra.ireading.feature.composition.CompositionViewModel", f = "CompositionViewModel.kt", l = 168, m = "updateCourseStatusSuspend-BWLJW6A")
public final class UpdateCourseStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CompositionViewModel viewModel;

    public UpdateCourseStatusContinuation(CompositionViewModel compositionViewModel, Continuation<? super UpdateCourseStatusContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = compositionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention: it tells the
        // called function that it is being resumed with this continuation rather than starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        Object status = this.viewModel.updateCourseStatusSuspendBWLJW6A(0, 0, this);
        // A suspension marker is passed straight through. Any finished value is wrapped in a
        // Result before it is returned.
        return status == CoroutineSingletons.COROUTINE_SUSPENDED ? status : new Result(status);
    }
}
