/*
 * Handles taps on the free editor's voice input button as a toggle. Each tap records an analytics
 * event, plays the click sound and hides the speech tip. A running recognition is then stopped. An
 * idle one starts only if record-audio permission is held; otherwise the fragment's permission
 * launcher asks for it.
 */
package app.question.board;

import android.content.Context;
import android.view.View;

import com.melvatra.feature.question.FreeEditorFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.collections.MapsKt;
import analytics.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class VoiceInputClickAction extends Lambda implements Function1 {
    public final FreeEditorFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ViewUtils.trackEvent("Class_Thinking_question_voice_input_click", MapsKt.emptyMap());
        FreeEditorFragment freeEditorFragment = this.fragment;
        int state = FreeEditorFragment.initialState;
        freeEditorFragment.playClickSound();
        View asrTipText = this.fragment.getBinding().asrTipText;
        Intrinsics.checkNotNullExpressionValue(asrTipText, "binding.asrTipText");
        asrTipText.setVisibility(8);
        VdsAgent.onSetViewVisibility(asrTipText, 8);
        if (this.fragment.isRecognizing()) {
            this.fragment.stopRecognize(true);
        } else {
            FreeEditorFragment freeEditorFragment2 = this.fragment;
            Context context = freeEditorFragment2.getContext();
            // A detached fragment with no context is treated like a missing permission and goes to
            // the launcher. checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the
            // permission is held.
            if (context == null || ContextCompat.checkSelfPermission(
context, "android.permission.RECORD_AUDIO") != 0) {
                freeEditorFragment2.permissionLauncher.launch("android.permission.RECORD_AUDIO");
            } else {
                freeEditorFragment2.startRecognize();
            }
        }
        return Unit.INSTANCE;
    }

    public VoiceInputClickAction(FreeEditorFragment freeEditorFragment) {
        super(1);
        this.fragment = freeEditorFragment;
    }
}
