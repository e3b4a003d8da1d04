// Runnable posted to a TextView (merged by the compiler; kind selects the case).
package z8;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.composition.ui.ActionClickableSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds everything the posted work needs, so run can do its work later on the view's thread with
 * no arguments.
 */
public final class TextViewPostRunnable implements Runnable {
    private final SpannableStringBuilder text;
    private final TextView textView;
    private final Object owner;
    private final Function0<Unit> action;
    /**
     * Picks the branch in run; any value other than 1 makes run do nothing.
     */
    private final int kind;

    public TextViewPostRunnable(SpannableStringBuilder text, TextView textView, Object owner, Function0<Unit> action, int kind) {
        this.text = text;
        this.textView = textView;
        this.owner = owner;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                // Mind-map outline: the laid-out node text becomes one link that runs action.
                this.text.setSpan(new ActionClickableSpan(this.action), 0, this.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The span is set on the builder before setText, so the text the view receives
                // already carries the link covering every character.
                this.textView.setText(this.text);
                // Without LinkMovementMethod the TextView does not route taps to ClickableSpans,
                // so action would never run.
                this.textView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            default:
                break;
        }
    }
}
