/*
 * Inserts a tapped quote into the free editor. It records an analytics event, appends the quote to
 * the current editor text, and stops recognition if it is running.
 */
package app.question.board;

import com.melvatra.feature.question.FreeEditorFragment;

import com.melvatra.feature.question.databinding.FreeEditorBinding;
import kotlin.collections.MapsKt;
import analytics.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.pay.util.PayUtils;
import kotlin.text.StringsKt;

public final class QuoteClickAction extends Lambda implements Function1 {
    public final FreeEditorFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "quote");
        ViewUtils.trackEvent("Class_Thinking_question_quote_click", MapsKt.emptyMap()
);
        FreeEditorFragment freeEditorFragment = this.fragment;
        int state = FreeEditorFragment.initialState;
        String string = ((FreeEditorBinding) freeEditorFragment.getBinding()).editorTextView.getText().toString();
        // Separate the quote with a full stop unless the text is empty or already ends with punctuation
        ((FreeEditorBinding) freeEditorFragment.getBinding()).editorTextView.setText(string + (StringsKt.isBlank(string) || PayUtils.Companion.endsWithPunctuation(string) ? str : "。".concat(str)));
        // Partial results rebuild the editor from recognizedText, which does not include the
        // quote. If recognition kept running, the next partial result would replace the inserted
        // quote.
        if (this.fragment.isRecognizing()) {
            this.fragment.stopRecognize(true);
        }
        return Unit.INSTANCE;
    }

    public QuoteClickAction(FreeEditorFragment freeEditorFragment) {
        super(1);
        this.fragment = freeEditorFragment;
    }
}
