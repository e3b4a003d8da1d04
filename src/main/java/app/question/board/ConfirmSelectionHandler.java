/*
 * Handles a confirmed selection. It logs the current question and the chosen selection at debug
 * level, starts SelectionConfirmCoroutine in the fragment's lifecycle scope, and returns without
 * waiting for that coroutine. Because the scope belongs to the fragment, the work is cancelled
 * when the fragment's lifecycle is destroyed.
 */
package app.question.board;

import android.util.Log;

import com.melvatra.common.bean.composition.Selection;
import com.melvatra.feature.question.NormalQuestionBoardFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import timber.log.Timber;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmSelectionHandler extends Lambda<Unit> implements Function1<Selection, Unit> {
    public final NormalQuestionBoardFragment fragment;

    public ConfirmSelectionHandler(NormalQuestionBoardFragment normalQuestionBoardFragment) {
        super(1);
        this.fragment = normalQuestionBoardFragment;
    }

    @Override
    public final Unit invoke(Selection obj) {
        Selection selection = (Selection) obj;
        Intrinsics.checkNotNullParameter(selection, "selection");
        String TAG = NormalQuestionBoardFragment.TAG;
        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
        // The message is built before the log check, so fragment._question and its question must
        // be non-null even when debug logging is off.
        String str = "SelectionContainerFragment onConfirmSelection, question: " + this.fragment._question.question.bodyText + ", selection: " + selection;
        Intrinsics.checkNotNullParameter(str, "content");
        boolean z = false;
        // Any exception from Log.isLoggable leaves z false, so the log is skipped and the confirm
        // continues.
        try {
            z = Log.isLoggable(TAG, 3);
        } catch (Exception unused) {
        }
        if (z) {
            Timber.tag(TAG).log(3, str);
        }
        // CoroutineStart.DEFAULT schedules the coroutine at once on the scope's dispatcher, and
        // every confirm launches a new, independent job.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SelectionConfirmCoroutine(this.fragment, selection).invoke(continuation));
        return Unit.INSTANCE;
    }
}
