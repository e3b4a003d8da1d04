/*
 * Invokes a stored no-argument callback when it is run, for example when posted to a Handler. The
 * type value picks a branch, but both branches check the same callback for null and then invoke
 * it.
 */
package app.audioplayer;

public final class DismissRunnable implements Runnable {
    public final int type;
    public final kotlin.jvm.functions.Function0 removeFragment;

    public DismissRunnable(int i, kotlin.jvm.functions.Function0 aVar) {
        this.type = i;
        this.removeFragment = aVar;
    }

    @Override
    public final void run() {
        kotlin.jvm.functions.Function0 aVar;
        if (this.type != 0) {
            aVar = this.removeFragment;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aVar, "$removeFragment");
        } else {
            aVar = this.removeFragment;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aVar, "$removeFragment");
        }
        aVar.invoke();
    }
}
