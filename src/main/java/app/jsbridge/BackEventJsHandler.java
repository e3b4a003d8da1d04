/*
 * Handles the H5 back-event bridge action by adding the page's requested back URL to the
 * activity's jsBackUrls list; it never answers the callback and ignores activity results.
 */
package app.jsbridge;

import android.content.Intent;

import com.baijia.lib.jsbridge.JSBridgeWebView;

import com.melvatra.feature.service.CustomerServiceActivity;

import org.json.JSONObject;

@JsBridgeAction("handleBackEventByH5")
public final class BackEventJsHandler implements JsBridgeEventHandler {
    public BackEventJsHandler() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void handle(CustomerServiceActivity activity, JsBridgeRegistry registry, JSBridgeWebView webView, Object data, com.baijia.lib.jsbridge.ResponseCallback callback) {
        // Non-JSON payloads are dropped silently, and a JSON object without "url" still adds an
        // entry, because optString returns a blank default instead of null.
        if (data != null && data instanceof JSONObject) {
            String url = ((JSONObject)data).optString("url");
            activity.jsBackUrls.add(url);
        }

    }
}
