/*
 * Keeps the free editor's controls in step with its text after each edit. The submit button is
 * visible only while the text is non-blank and recognition is idle. Blank text re-enables every
 * quote, and reaching the fragment's maxLength shows a toast and stops recognition. The before and
 * on hooks do nothing.
 */
package app.question.board;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvatra.feature.question.FreeEditorFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditorTextWatcher implements TextWatcher {
    public final FreeEditorFragment fragment;

    public EditorTextWatcher(FreeEditorFragment freeEditorFragment) {
        this.fragment = freeEditorFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CharSequence text = this.fragment.getBinding().editorTextView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.editorTextView.text");
        // isBlank counts whitespace-only text as blank, so "   " hides the submit button just as
        // empty text does.
        boolean isBlank = StringsKt.isBlank(text);
        View submitBtn = this.fragment.getBinding().submitBtn;
        Intrinsics.checkNotNullExpressionValue(submitBtn, "binding.submitBtn");
        int visibility;
        if (!isBlank && !this.fragment.isRecognizing()) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        submitBtn.setVisibility(visibility);
        // The same change is reported to VdsAgent so its view tracking sees it.
        VdsAgent.onSetViewVisibility(submitBtn, visibility);
        if (isBlank) {
            RecyclerView.Adapter adapter = this.fragment.getBinding().quoteRecycler.getAdapter()
;
            SelectableQuoteAdapter selectableQuoteAdapter = adapter instanceof SelectableQuoteAdapter ? (SelectableQuoteAdapter) adapter : null;
            if (selectableQuoteAdapter != null) {
                // Clearing disabledIds makes any previously used quotes selectable again, and the
                // full refresh redraws the rows.
                selectableQuoteAdapter.disabledIds.clear();
                selectableQuoteAdapter.notifyDataSetChanged();
            }
        }
        CharSequence currentText = this.fragment.getBinding().editorTextView.getText();
        Intrinsics.checkNotNullExpressionValue(currentText, "binding.editorTextView.text");
        // The check uses >=, so it fires on the edit that reaches the limit and again on every
        // later edit at or past it.
        if (currentText.length() >= this.fragment.maxLength) {
            this.fragment.showToast(0, "不能输入更多啦");
            this.fragment.stopRecognize(true);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
