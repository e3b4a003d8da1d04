/*
 * Builds a test that is true for any question whose dot time is strictly later than the captured
 * question's dot time.
 */
package app.composition.guide;

import app.video.VQuestion;

public final class LaterQuestionFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VQuestion question;

    @Override
    public final Object invoke(Object obj) {
        VQuestion it = (VQuestion) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The comparison is strict, so the captured question and any question at the same time are
        // kept. For example, with a captured time of 30, an item at 45 gives true and an item at
        // 30 gives false.
        return Boolean.valueOf(it.question.dotTime > this.question.question.dotTime);
    }

    public LaterQuestionFilter(VQuestion vQuestion) {
        super(1);
        this.question = vQuestion;
    }
}
