package app.composition.guide;

import app.content.ContentType;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class UserInputHandler extends og.j_2 implements ng.l_2 {
    public final CompositionGuideFragment fragment;

    @Override
    public final Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        this.fragment.onQuestionEvent.o(ContentType.USER_INPUT, null);
        return dg.u_2.a;
    }

    public UserInputHandler(CompositionGuideFragment compositionGuideFragment) {
        super(1);
        this.fragment = compositionGuideFragment;
    }
}
