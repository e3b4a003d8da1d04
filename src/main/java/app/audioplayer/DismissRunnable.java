package app.audioplayer;

/**
 * Runs removeFragment each time it is posted. Type 0 and any other value behave identically.
 */
public final class DismissRunnable implements Runnable {
    public final int type;
    public final ng.a_2 removeFragment;

    public DismissRunnable(int i, ng.a_2 aVar) {
        this.type = i;
        this.removeFragment = aVar;
    }

    @Override
    public final void run() {
        ng.a_2 aVar;
        if (this.type != 0) {
            aVar = this.removeFragment;
            og.i_2.f(aVar, "$removeFragment");
        } else {
            aVar = this.removeFragment;
            og.i_2.f(aVar, "$removeFragment");
        }
        aVar.invoke();
    }
}
