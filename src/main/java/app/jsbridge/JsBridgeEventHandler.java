/*
 * Contract for bridge handlers: handle gets the activity, registry, web view, payload and reply
 * callback for one call, and onActivityResult gets results of activities a handler started.
 */
package app.jsbridge;

import android.content.Intent;

import com.baijia.lib.jsbridge.JSBridgeWebView;

import com.melvatra.feature.service.CustomerServiceActivity;

public abstract interface JsBridgeEventHandler {
    void handle(CustomerServiceActivity activity, JsBridgeRegistry registry, JSBridgeWebView webView, Object data, com.baijia.lib.jsbridge.ResponseCallback callback);
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
