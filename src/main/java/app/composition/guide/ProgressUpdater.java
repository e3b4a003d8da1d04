package app.composition.guide;

import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class ProgressUpdater extends og.j_2 implements ng.l_2 {
    public final og.t_2 index;
    public final CompositionGuideFragment fragment;

    @Override
    public final Object b(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.index.a = intValue;
        CompositionGuideFragment compositionGuideFragment = this.fragment;
        if (intValue != 0) {
            hc.a_2.c0(n3.b_2.B(compositionGuideFragment), null, 0, new ReportVideoProgress(compositionGuideFragment, intValue, null), 3);
        }
        return dg.u_2.a;
    }

    public ProgressUpdater(CompositionGuideFragment compositionGuideFragment, og.t_2 intRef) {
        super(1);
        this.index = intRef;
        this.fragment = compositionGuideFragment;
    }
}
