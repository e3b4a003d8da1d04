package app.composition.guide;

public final class EmptyAction extends og.j_2 implements ng.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return dg.u_2.a;
    }
}
