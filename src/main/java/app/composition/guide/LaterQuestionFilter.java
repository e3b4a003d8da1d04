package app.composition.guide;

import app.video.VQuestion;

public final class LaterQuestionFilter extends og.j_2 implements ng.l_2 {
    public final VQuestion question;

    @Override
    public final Object b(Object obj) {
        VQuestion it = (VQuestion) obj;
        og.i_2.f(it, "it");
        return Boolean.valueOf(it.question.order > this.question.question.order);
    }

    public LaterQuestionFilter(VQuestion vQuestion) {
        super(1);
        this.question = vQuestion;
    }
}
