package app.question.board;

import android.util.Log;

import com.melvatra.common.bean.composition.Selection;
import com.melvatra.feature.question.NormalQuestionBoardFragment;

import app.common.ViewExtensions;
import app.log.Logger;
import app.util.ContentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs with the confirmed Selection. A null selection throws before anything is logged.
 */
public final class ConfirmSelectionHandler extends Lambda implements Function1 {
    public final NormalQuestionBoardFragment fragment;

    public ConfirmSelectionHandler(NormalQuestionBoardFragment normalQuestionBoardFragment) {
        super(1);
        this.fragment = normalQuestionBoardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Selection selection = (Selection) obj;
        Intrinsics.checkNotNullParameter(selection, "selection");
        String TAG = NormalQuestionBoardFragment.TAG;
        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
        String str = "SelectionContainerFragment onConfirmSelection, question: " + this.fragment.question.content + ", selection: " + selection;
        Intrinsics.checkNotNullParameter(str, "content");
        // Logging happens at debug level only. If isLoggable throws, that counts as not loggable.
        boolean z = false;
        try {
            z = Log.isLoggable(TAG, 3);
        } catch (Exception unused) {
        }
        if (z) {
            for (Logger.LogSink sink : Logger.sinks) {
                sink.tag.set(TAG);
            }
            Logger.INSTANCE.log(3, str);
        }
        // The confirm work runs in a coroutine in the fragment's lifecycle scope, so this handler
        // returns at once.
        ContentUtils.launch(ViewExtensions.getLifecycleScope(this.fragment), null, 0, new SelectionConfirmCoroutine(this.fragment, selection, null), 3);
        return Unit.INSTANCE;
    }
}
