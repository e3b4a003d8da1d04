/*
 * Carries the state of a suspended playRestLottie call from its suspension to its resumption. On
 * resume, invokeSuspend stores the delivered value in result and calls playRestLottie again with
 * this object, whose fragment field says which fragment to continue with.
 */
package app.question.board;

import com.melvatra.feature.question.FreeEditorFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melvatra.feature.question.FreeEditorFragment", f = "FreeEditorFragment.kt", l = {193}, m = "playRestLottie")
public final class RestLottieContinuation extends ContinuationImpl {
    public FreeEditorFragment savedFragment;
    public Object result;
    public int label;
    public final FreeEditorFragment fragment;

    public RestLottieContinuation(FreeEditorFragment freeEditorFragment, Continuation<? super RestLottieContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = freeEditorFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells playRestLottie that it is being resumed with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return FreeEditorFragment.playRestLottie(this.fragment, this);
    }
}
