/*
 * Delivers an init outcome. If the manager still holds an init callback, the task logs the code
 * and result under the ShanYanManager tag at debug level, then sets the callback to null. Later
 * runs therefore find null and do nothing.
 */
package login.internal;

import android.util.Log;

import app.callback.InitCallback;
import app.widget.WidgetHolder;

import kl.a_2;

public final class InitResultTask implements Runnable {
    public final ShanYanManager manager;
    public final int code;
    public final String result;

    @Override // java.lang.Runnable
    public final void run() {
        InitCallback authCallback = manager.authCallback;
        if (authCallback != null) {
            int code = this.code;
            String result = this.result;
            authCallback.getClass();
            WidgetHolder.Companion companion = WidgetHolder.Companion;
            String message = "init, code: " + code + ", result: " + result;
            boolean loggable = false;
            try {
                // Any exception from isLoggable leaves logging off, so delivery still goes on.
                loggable = Log.isLoggable("ShanYanManager", 3);
            } catch (Exception ignored) {
            }
            if (loggable) {
                a_2.a.getClass();
                for (a_2.c_2 logSink : a_2.c) {
                    logSink.a.set("ShanYanManager");
                }
                a_2.a.c(3, message);
            }
            // Clearing the callback makes this a one-shot delivery.
            this.manager.authCallback = null;
        }
    }

    public InitResultTask(ShanYanManager manager, int code, String result) {
        this.manager = manager;
        this.code = code;
        this.result = result;
    }
}
