/*
 * Function1 callback for a permission result that reports a Boolean to the bridge reply callback:
 * true when the permission was granted, false otherwise, with a debug log on grant. A null reply
 * callback leaves only the logging, and it always returns Unit.
 */
package app.jsbridge;

import android.util.Log;

import com.baijia.lib.jsbridge.JSBridgeWebView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PermissionGrantedCallback extends Lambda implements Function1 {
    public final JSBridgeWebView.ResultCallback<Object> callback;

    public PermissionGrantedCallback(com.baijia.lib.jsbridge.ResponseCallback callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be an RxPermissions Permission; anything else fails with
        // ClassCastException.
        com.tbruyelle.rxpermissions2.Permission permission = (com.tbruyelle.rxpermissions2.Permission)o;
        if (permission.granted) {
            CheckPrivilegeHandler.Companion companion = CheckPrivilegeHandler.Companion;
            boolean isLoggable = false;
            try {
                isLoggable = Log.isLoggable("a", Log.DEBUG);
            }
            catch (Exception ignore) {

            }

            if (isLoggable) {
                timber.log.Timber.tag("a");
                timber.log.Timber.log(Log.DEBUG, "permissions has granted");
            }
            JSBridgeWebView.ResultCallback<Object> resultCallback = this.callback;
            if (resultCallback != null) {
					Boolean result = true;
					resultCallback.onResult(result);
            }
         }
        else {
            // Denial takes this branch whether or not a rationale is flagged.
            JSBridgeWebView.ResultCallback<Object> resultCallback = this.callback;
            if (resultCallback != null) {
					Boolean result = false;
					resultCallback.onResult(result);
            }
        }
        return Unit.INSTANCE;
    }
}
