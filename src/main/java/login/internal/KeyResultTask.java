/*
 * Handles a login-key outcome, which AuthListener posts to the main thread. If the manager still
 * has a login callback, the task logs the code and result and then acts on the player callback
 * that the login callback holds weakly. Code 1000 passes the token from the result JSON to
 * onError, code 1011 calls onPause, and any other code leaves the player alone. The login callback
 * is not cleared, and the login button is made clickable again in every case.
 */
package login.internal;

import android.util.Log;
import android.view.View;

import app.token.TokenCallback;
import app.util.LogUtil;
import app.widget.PlayerCallback;
import app.widget.WidgetHolder;

import java.lang.ref.WeakReference;

import kl.a_2;

import org.json.JSONObject;

public final class KeyResultTask implements Runnable {
    public final ShanYanManager manager;
    public final int code;
    public final String result;

    @Override // java.lang.Runnable
    public final void run() {
        TokenCallback callback = this.manager.loginCallback;
        if (callback != null) {
            int code = this.code;
            String result = this.result;
            // The player callback is held only weakly and may already be collected, so each branch
            // checks the get() result for null.
            WeakReference weakReference = (WeakReference) callback.callbackRef;
            WidgetHolder widgetHolder = (WidgetHolder) callback.owner;
            WidgetHolder.Companion companion = WidgetHolder.Companion;
            String message = "key result: code: " + code + ", result: " + result;
            boolean loggable = false;
            try {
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
            if (code != 1000) {
                if (code == 1011) {
                    PlayerCallback playerCallback = (PlayerCallback) weakReference.get();
                    if (playerCallback != null) {
                        playerCallback.onPause();
                    }
                }
            } else {
                PlayerCallback playerCallback = (PlayerCallback) weakReference.get();
                if (playerCallback != null) {
                    String token = null;
                    try {
                        // Example: a result of {"token":"abc"} passes abc. A result that is not
                        // JSON or has no token key is logged and passes an empty string.
                        token = new JSONObject(result).getString("token");
                    } catch (Exception e) {
                        LogUtil.logError("ShanYan", null, e, 2);
                    }
                    playerCallback.onError(token == null ? "" : token);
                }
            }
            // This runs for every code, so the user can tap login again after either success or
            // failure.
            View button = this.manager.loginButton;
            if (button != null) {
                button.setClickable(true);
            }
        }
    }

    public KeyResultTask(ShanYanManager manager, int code, String result) {
        this.manager = manager;
        this.code = code;
        this.result = result;
    }
}
