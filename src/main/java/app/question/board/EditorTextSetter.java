/*
 * Puts a given string into the editor's text view and then reports input as off through
 * onUserInputStateChanged(false). The text is set first, so anything reacting to that state change
 * already sees the new text.
 */
package app.question.board;

import com.melvatra.feature.question.FreeEditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditorTextSetter extends Lambda implements Function1 {
    public final FreeEditorFragment fragment;

    public EditorTextSetter(FreeEditorFragment freeEditorFragment) {
        super(1);
        this.fragment = freeEditorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.fragment.getBinding().editorTextView.setText(str);
        this.fragment.onUserInputStateChanged.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
