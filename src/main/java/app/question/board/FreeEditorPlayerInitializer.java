/*
 * Builds a media player for the free editor fragment when invoked. It needs the fragment to be
 * attached, because requireContext throws otherwise, and returns whatever UiUtils.createPlayer
 * makes from that context.
 */
package app.question.board;

import android.content.Context;

import com.melvatra.feature.question.FreeEditorFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiUtils;

public final class FreeEditorPlayerInitializer extends Lambda implements Function0 {
    public final FreeEditorFragment fragment;

    public FreeEditorPlayerInitializer(FreeEditorFragment freeEditorFragment) {
        super(0);
        this.fragment = freeEditorFragment;
    }

    @Override
    public final Object invoke() {
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return UiUtils.createPlayer(context);
    }
}
