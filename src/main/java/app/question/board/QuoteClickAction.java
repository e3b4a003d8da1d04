package app.question.board;

import com.melvatra.feature.question.FreeEditorFragment;

import binding.FreeEditorBinding;
import collections.EmptyEntries;
import common.ViewUtils;
import core.UnitResult;
import functions.OneArgFunction;
import lang.LambdaBase;
import lang.NullChecks;
import app.pay.util.PayUtils;
import text.StringUtils;

public final class QuoteClickAction extends LambdaBase implements OneArgFunction {
    public final FreeEditorFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        NullChecks.checkNotNullParameter(str, "quote");
        ViewUtils.trackEvent("Class_Thinking_question_quote_click", EmptyEntries.INSTANCE);
        FreeEditorFragment freeEditorFragment = this.fragment;
        int state = FreeEditorFragment.initialState;
        // E.g. "abc" followed by quote q gives "abc。q", while a blank editor gives its text plus
        // q.
        String string = ((FreeEditorBinding) freeEditorFragment.getBinding()).editorTextView.getText().toString();
        // Separate the quote with a full stop unless the text is empty or already ends with punctuation
        ((FreeEditorBinding) freeEditorFragment.getBinding()).editorTextView.setText(string + (StringUtils.isBlank(string) || PayUtils.endsWithPunctuation(string) ? str : "。".concat(str)));
        // Partial results rewrite the editor from recognizedText, which does not include the
        // quote, so an ongoing recognition is stopped.
        if (this.fragment.isRecognizing()) {
            this.fragment.stopRecognize(true);
        }
        return UnitResult.INSTANCE;
    }

    public QuoteClickAction(FreeEditorFragment freeEditorFragment) {
        super(1);
        this.fragment = freeEditorFragment;
    }
}
