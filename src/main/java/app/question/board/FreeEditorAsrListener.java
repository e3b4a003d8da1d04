/*
 * Receives speech recognition callbacks for the free editor fragment and writes them into its
 * editor and audio file. Partial results are shown after recognizedText without being saved. Final
 * results, minus a last character that endsWithPunctuation flags, are appended and stored back
 * into recognizedText so the next result builds on them. Raw audio is written to asrOutputStream;
 * on the long finish the stream is closed, the file is handed to onAsrFileGenerated and cleared,
 * and the submit button is shown if there is text. Errors stop recognition.
 */
package app.question.board;

import android.util.Log;
import android.view.View;

import com.melvatra.feature.question.FreeEditorFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;
import java.io.FileOutputStream;

import asr.RecognitionResult;
import com.melvatra.feature.question.databinding.FreeEditorBinding;
import asr.RecogListener;
import diagnostics.LogUtil;
import helpers.ContentUtils;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import app.pay.util.PayUtils;
import kotlin.text.StringsKt;

public final class FreeEditorAsrListener extends RecogListener {
    public final FreeEditorFragment fragment;

    public FreeEditorAsrListener(FreeEditorFragment freeEditorFragment) {
        this.fragment = freeEditorFragment;
    }

    @Override
    public final void onAsrPartialResult(RecognitionResult result) {
        // Only the first candidate is used. A null array, an empty array or a null first entry
        // each yield the empty string.
        String[] results = result.results;
        String text;
        if (results != null) {
            if (results.length - 1 >= 0) {
                text = results[0];
            } else {
                text = null;
            }
            if (text == null) {
                text = "";
            }
        } else {
            text = "";
        }
        int state = FreeEditorFragment.initialState;
        LogUtil.logDebug("FreeEditorFragment", "onAsrPartialResult: " + text + ", textBeforeAsr: " + this.fragment.recognizedText);
        FreeEditorBinding binding = this.fragment.getBinding();
        binding.editorTextView.setText(this.fragment.recognizedText + text);
        LogUtil.logDebug("FreeEditorFragment", "onAsrPartialResult: " + text);
    }

    @Override
    public final void onAsrFinish(RecognitionResult result) {
        int state = FreeEditorFragment.initialState;
        String content = "onAsrFinish: " + result.rawResult;
        Intrinsics.checkNotNullParameter(content, "content");
        boolean loggable = false;
        // Debug output goes through Timber only when Android's log level for this tag allows DEBUG
        // (3). A failing check counts as disabled.
        try {
            loggable = Log.isLoggable("FreeEditorFragment", 3);
        } catch (Exception e) {
            // treated as not loggable
        }
        if (loggable) {
            // The tag is set before logging, so the message carries this tag.
            Timber.tag("FreeEditorFragment").log(3, content);
        }
    }

    @Override
    public final void onAsrLongFinish() {
        int state = FreeEditorFragment.initialState;
        boolean loggable = false;
        try {
            loggable = Log.isLoggable("FreeEditorFragment", 3);
        } catch (Exception e) {
            // treated as not loggable
        }
        if (loggable) {
            Timber.tag("FreeEditorFragment").log(3, "onAsrLongFinish");
        }
        // The stream is closed before the file is handed on, so the consumer receives a file that
        // is no longer being written. A close failure is logged and the file is still delivered.
        FileOutputStream fileOutputStream = this.fragment.asrOutputStream;
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (Exception e) {
                LogUtil.logError("Closeable", "", e);
            }
        }
        FreeEditorFragment freeEditorFragment = this.fragment;
        File file = freeEditorFragment.asrFile;
        if (file != null) {
            freeEditorFragment.onAsrFileGenerated.invoke(file);
        }
        FreeEditorFragment editorFragment = this.fragment;
        // Clearing asrFile stops a later long finish from delivering the same file again unless a
        // new file has been set.
        editorFragment.asrFile = null;
        CharSequence text = ((FreeEditorBinding) editorFragment.getBinding()).editorTextView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.editorTextView.text");
        // This branch can only show the submit button; blank text leaves it in whatever state it
        // already has.
        if (StringsKt.isBlank(text)) {
            return;
        }
        View submitBtn = this.fragment.getBinding().submitBtn;
        Intrinsics.checkNotNullExpressionValue(submitBtn, "binding.submitBtn");
        submitBtn.setVisibility(0);
        VdsAgent.onSetViewVisibility(submitBtn, 0);
    }

    @Override
    public final void onAsrFinalResult(RecognitionResult result) {
        String trimmed;
        String[] results = result.results;
        String text;
        if (results != null) {
            if (results.length - 1 >= 0) {
                text = results[0];
            } else {
                text = null;
            }
            if (text == null) {
                text = "";
            }
        } else {
            text = "";
        }
        int state = FreeEditorFragment.initialState;
        String content = "onAsrFinialResult: " + text;
        Intrinsics.checkNotNullParameter(content, "content");
        boolean loggable = false;
        try {
            loggable = Log.isLoggable("FreeEditorFragment", 3);
        } catch (Exception e) {
            // treated as not loggable
        }
        if (loggable) {
            Timber.tag("FreeEditorFragment").log(3, content);
        }
        try {
            // Drops the last character. For empty text, substring(0, -1) throws and the text is
            // kept unchanged.
            trimmed = text.substring(0, text.length() - 1);
            Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String…ing(startIndex, endIndex)");
        } catch (Exception ignored) {
            trimmed = text;
        }
        // The trimmed copy is used only when endsWithPunctuation holds; for example, if it holds
        // for "yes.", the result becomes "yes".
        if (PayUtils.Companion.endsWithPunctuation(text)) {
            text = trimmed;
        }
        int stateAfterTrim = FreeEditorFragment.initialState;
        String finalContent = "onAsrFinalResult: " + text + ", textBeforeAsr: " + this.fragment.recognizedText;
        Intrinsics.checkNotNullParameter(finalContent, "content");
        boolean finalLoggable = false;
        try {
            finalLoggable = Log.isLoggable("FreeEditorFragment", 3);
        } catch (Exception e) {
            // treated as not loggable
        }
        if (finalLoggable) {
            Timber.tag("FreeEditorFragment").log(3, finalContent);
        }
        FreeEditorBinding binding = this.fragment.getBinding();
        binding.editorTextView.setText(this.fragment.recognizedText + text);
        FreeEditorFragment freeEditorFragment = this.fragment;
        // Saving the whole editor text makes this final result part of the base for later partial
        // and final results.
        freeEditorFragment.recognizedText = freeEditorFragment.getBinding().editorTextView.getText().toString();
    }

    @Override
    public final void onAsrFinishError(int errorCode, int subErrorCode, String message, RecognitionResult result) {
        int state = FreeEditorFragment.initialState;
        String content = "onAsrFinishError, code: " + errorCode + ", subErrorCode: " + subErrorCode + ", message: " + message + ", " + result.rawResult;
        Intrinsics.checkNotNullParameter(content, "content");
        boolean loggable = false;
        try {
            loggable = Log.isLoggable("FreeEditorFragment", 3);
        } catch (Exception e) {
            // treated as not loggable
        }
        if (loggable) {
            Timber.tag("FreeEditorFragment").log(3, content);
        }
        // After logging, the error only stops recognition; nothing is shown in the editor.
        this.fragment.stopRecognize(true);
    }

    @Override
    public final void onAsrAudio(int offset, int length, byte[] data) {
        // The callback may pass a slice of a larger buffer, so the data is copied into an
        // exact-length array only when offset or length differ from the whole buffer. For example,
        // offset 0 and length 3200 on a 3200-byte buffer is written as is.
        if (offset != 0 || data.length != length) {
            byte[] copy = new byte[length];
            System.arraycopy(data, offset, copy, 0, length);
            data = copy;
        }
        Log.i("StatusRecogListener", "音频数据回调, length:" + data.length);
        try {
            // A null stream skips the write. Write and file-check exceptions are logged here and
            // do not propagate back to the recognizer.
            FileOutputStream fileOutputStream = this.fragment.asrOutputStream;
            if (fileOutputStream != null) {
                fileOutputStream.write(data);
            }
            ContentUtils.checkFile(this.fragment.asrFile);
        } catch (Exception e) {
            int state = FreeEditorFragment.initialState;
            LogUtil.logError("FreeEditorFragment", "write asr audio fail", e);
        }
    }
}
