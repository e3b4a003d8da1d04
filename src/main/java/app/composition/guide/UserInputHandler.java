/*
 * Signals the fragment that user input occurred by sending USER_INPUT with no player to
 * onQuestionEvent. The Boolean argument is unboxed and then ignored.
 */
package app.composition.guide;

import app.content.ContentType;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class UserInputHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The player argument is always null for this event, so listeners of onQuestionEvent must
        // accept a missing player.
        this.fragment.onQuestionEvent.invoke(ContentType.USER_INPUT, null);
        return kotlin.Unit.INSTANCE;
    }

    public UserInputHandler(CompositionGuideFragment compositionGuideFragment) {
        super(1);
        this.fragment = compositionGuideFragment;
    }
}
