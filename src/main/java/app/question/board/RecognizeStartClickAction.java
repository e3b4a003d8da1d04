/*
 * Click handler that launches a FreeEditorClickJob for the free editor fragment in the scope
 * returned by ViewBindings.lifecycleScope. The click returns at once without waiting for the job.
 */
package app.question.board;

import android.view.View;

import com.melvatra.feature.question.FreeEditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.ContentUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.ViewBindings;

public final class RecognizeStartClickAction extends Lambda implements Function1 {
    public final FreeEditorFragment fragment;

    public RecognizeStartClickAction(FreeEditorFragment freeEditorFragment) {
        super(1);
        this.fragment = freeEditorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked. The job receives the fragment, not the view.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        FreeEditorFragment freeEditorFragment = this.fragment;
        int state = FreeEditorFragment.initialState;
        freeEditorFragment.getClass();
        ContentUtils.launch(ViewBindings.lifecycleScope(freeEditorFragment), null, 0, new FreeEditorClickJob(freeEditorFragment, null), 3);
        return Unit.INSTANCE;
    }
}
