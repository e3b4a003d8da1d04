/*
 * Holds the state of a suspended playAsringLottie call so that the call can resume after its
 * suspension point. On resume, invokeSuspend stores the delivered value and calls playAsringLottie
 * again with this object, which carries both the fragment and the flagged label.
 */
package app.question.board;

import com.melvatra.feature.question.FreeEditorFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melvatra.feature.question.FreeEditorFragment", f = "FreeEditorFragment.kt", l = {200}, m = "playAsringLottie")
public final class AsringLottieContinuation extends ContinuationImpl {
    public FreeEditorFragment savedFragment;
    public Object result;
    public int label;
    public final FreeEditorFragment fragment;

    public AsringLottieContinuation(FreeEditorFragment freeEditorFragment, Continuation<? super AsringLottieContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = freeEditorFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so playAsringLottie reuses
        // this continuation instead of building a fresh one.
        this.label |= Integer.MIN_VALUE;
        return FreeEditorFragment.playAsringLottie(this.fragment, this);
    }
}
