package app.question.board;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvatra.feature.question.FreeEditorFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import lang.NullChecks;
import text.StringUtils;

public final class EditorTextWatcher implements TextWatcher {
    public final FreeEditorFragment fragment;

    public EditorTextWatcher(FreeEditorFragment freeEditorFragment) {
        this.fragment = freeEditorFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Reads the editor through the binding rather than from the editable argument.
        CharSequence text = FreeEditorFragment.bindingOf(this.fragment).editorTextView.getText();
        NullChecks.checkNotNullExpressionValue(text, "binding.editorTextView.text");
        boolean isBlank = StringUtils.isBlank(text);
        View submitBtn = FreeEditorFragment.bindingOf(this.fragment).submitBtn;
        NullChecks.checkNotNullExpressionValue(submitBtn, "binding.submitBtn");
        int visibility;
        // Submit is shown (0, VISIBLE) only for non-blank text while not recognizing; otherwise it
        // is hidden (8, GONE).
        if (!isBlank && !this.fragment.isRecognizing()) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        submitBtn.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(submitBtn, visibility);
        if (isBlank) {
            RecyclerView.Adapter adapter = FreeEditorFragment.bindingOf(this.fragment).quoteList.getAdapter();
            SelectableQuoteAdapter selectableQuoteAdapter = adapter instanceof SelectableQuoteAdapter ? (SelectableQuoteAdapter) adapter : null;
            if (selectableQuoteAdapter != null) {
                // Clearing the editor empties disabledIds and redraws the list, so every quote can
                // be picked again.
                selectableQuoteAdapter.disabledIds.clear();
                selectableQuoteAdapter.notifyDataSetChanged();
            }
        }
        CharSequence currentText = FreeEditorFragment.bindingOf(this.fragment).editorTextView.getText();
        NullChecks.checkNotNullExpressionValue(currentText, "binding.editorTextView.text");
        // Runs on every change, so the toast and the stop repeat as long as the text stays at or
        // past maxLength.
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
