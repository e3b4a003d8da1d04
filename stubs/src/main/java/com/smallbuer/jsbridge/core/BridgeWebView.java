// Stand-in for com.smallbuer:jsbridge (BridgeWebView, not served here): a WebView that routes a
// page's named requests to the handlers added with addHandlerLocal and sends their answers back.
// Page side: JsBridgeNative.callHandler(name, dataString, callbackId); the answer arrives as
// window.onJsBridgeResponse(callbackId, dataString). Handlers run on the main thread.
package com.smallbuer.jsbridge.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this.new Entry(), "JsBridgeNative");
    }

    public void addHandlerLocal(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    private final class Entry {
        @JavascriptInterface
        public void callHandler(String handlerName, String data, String callbackId) {
            main.post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                CallBackFunction answer = callbackId == null ? null : response -> evaluateJavascript(
                        "window.onJsBridgeResponse&&window.onJsBridgeResponse(" + JSONObject.quote(callbackId)
                                + "," + JSONObject.quote(response) + ")", null);
                if (handler != null) handler.handler(getContext(), data, answer);
                else if (answer != null) answer.onCallBack("");
            });
        }
    }
}
