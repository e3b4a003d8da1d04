package app.question.board;

import android.content.Context;
import android.view.View;

import com.melvatra.feature.question.FreeEditorFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import collections.EmptyEntries;
import common.ViewUtils;
import core.UnitResult;
import functions.OneArgFunction;
import lang.LambdaBase;
import lang.NullChecks;
import permissions.PermissionHelper;

public final class VoiceInputClickAction extends LambdaBase implements OneArgFunction {
    public final FreeEditorFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkNotNullParameter((View) obj, "it");
        ViewUtils.trackEvent("Class_Thinking_question_voice_input_click", EmptyEntries.INSTANCE);
        FreeEditorFragment freeEditorFragment = this.fragment;
        int state = FreeEditorFragment.initialState;
        freeEditorFragment.playClickSound();
        View asrTipText = FreeEditorFragment.bindingOf(this.fragment).asrTipText;
        NullChecks.checkNotNullExpressionValue(asrTipText, "binding.asrTipText");
        asrTipText.setVisibility(8);
        VdsAgent.onSetViewVisibility(asrTipText, 8);
        if (this.fragment.isRecognizing()) {
            this.fragment.stopRecognize(true);
        } else {
            FreeEditorFragment freeEditorFragment2 = this.fragment;
            Context context = freeEditorFragment2.getContext();
            // 0 is PERMISSION_GRANTED. With no context or no grant, it requests RECORD_AUDIO
            // instead of starting recognition.
            if (context == null || PermissionHelper.checkPermission(context, "android.permission.RECORD_AUDIO") != 0) {
                freeEditorFragment2.permissionLauncher.launch("android.permission.RECORD_AUDIO");
            } else {
                freeEditorFragment2.startRecognize();
            }
        }
        return UnitResult.INSTANCE;
    }

    public VoiceInputClickAction(FreeEditorFragment freeEditorFragment) {
        super(1);
        this.fragment = freeEditorFragment;
    }
}
