package app.composition.guide;

import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class ClearVideoAction extends og.j_2 implements ng.a_2 {
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.onPlayerCreated.b(null);
        return dg.u_2.a;
    }

    public ClearVideoAction(CompositionGuideFragment compositionGuideFragment) {
        super(0);
        this.fragment = compositionGuideFragment;
    }
}
