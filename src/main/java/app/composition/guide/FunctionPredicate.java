/*
 * Wraps a LaterQuestionFilter so it can be passed to Collection.removeIf. NextQuestionFetcher uses
 * this to drop the questions that come after the one just answered.
 */
package app.composition.guide;

import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

import java.util.function.Predicate;

/**
 * Adapts a one-argument function returning a boolean into a {@link Predicate}.
 */
public final class FunctionPredicate implements Predicate {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionPredicate(LaterQuestionFilter function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object item) {
        kotlin.jvm.functions.Function1 function = this.function;
        int defaultIndex = CompositionGuideFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The function's result is unboxed from Boolean. A null or non-Boolean result makes this
        // throw rather than return false.
        return ((Boolean) function.invoke(item)).booleanValue();
    }
}
