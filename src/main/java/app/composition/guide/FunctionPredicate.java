package app.composition.guide;

import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

import java.util.function.Predicate;

/**
 * Adapts a one-argument function returning a boolean into a {@link Predicate}.
 */
public final class FunctionPredicate implements Predicate {
    public final ng.l_2 function;

    public FunctionPredicate(LaterQuestionFilter function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object item) {
        ng.l_2 function = this.function;
        int defaultIndex = CompositionGuideFragment.DEFAULT_INDEX;
        og.i_2.f(function, "$tmp0");
        return ((Boolean) function.b(item)).booleanValue();
    }
}
