// Runnables the compiled code merged into one class, picked by kind.
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class g_2 implements Runnable {
    private final int kind;
    private final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // End of the doc sheet's slide-out: run the dismiss action.
            case 9:
                ((Function0<?>) target).invoke();
                break;
            default:
                break;
        }
    }
}
