/*
 * Runnable that stores the manager, ignores the code and result it is given, and does nothing when
 * run.
 */
package login.internal;

public final class ManagerNoopTask implements Runnable {
    public final ShanYanManager manager;

    public ManagerNoopTask(ShanYanManager manager, int code, String result) {
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
