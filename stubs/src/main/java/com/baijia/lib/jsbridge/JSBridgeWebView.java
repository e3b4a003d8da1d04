// Stand-in for the in-house com.baijia.lib.jsbridge (JSBridgeWebView, not served anywhere): a
// WebView that routes a page's named messages to the handlers given to registerHandler and sends
// their answers back, and sends native messages to the page (queued in startupMessages until the
// page first calls in, as the app expects). The library's own names for the handler and callback
// types are not public; BridgeHandler, ResultCallback and ResponseCallback are this stand-in's.
// Page side: JSBridgeNative.postMessage(JSON {handlerName, data, callbackId}); native messages and
// answers arrive as window.onJSBridgeMessage(JSON {handlerName, data} or {responseId, responseData}).
package com.baijia.lib.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class JSBridgeWebView extends WebView {
    /** Messages waiting for the page; null once the page has called in. */
    public ArrayList<Message> startupMessages = new ArrayList<>();
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public JSBridgeWebView(Context context) {
        this(context, null);
    }

    public JSBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this.new Entry(), "JSBridgeNative");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    @Override
    public void loadUrl(String url) {
        synchronized (this) {
            startupMessages = new ArrayList<>();
        }
        super.loadUrl(url);
    }

    /** Sends a message to the page now (callers queue it in startupMessages while that is set). */
    public void dispatchMessage(Message message) {
        JSONObject json = new JSONObject();
        try {
            if (message.handlerName != null) json.put("handlerName", message.handlerName);
            if (message.responseId != null) json.put("responseId", message.responseId);
            json.put("data", JSONObject.wrap(message.data));
            json.put("responseData", JSONObject.wrap(message.responseData));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        String script = "window.onJSBridgeMessage&&window.onJSBridgeMessage(" + json + ")";
        if (Looper.myLooper() == Looper.getMainLooper()) evaluateJavascript(script, null);
        else mainThreadHandler.post(() -> evaluateJavascript(script, null));
    }

    private final class Entry {
        @JavascriptInterface
        public void postMessage(String json) {
            mainThreadHandler.post(() -> receive(json));
        }
    }

    private void receive(String json) {
        ArrayList<Message> waiting;
        synchronized (this) {
            waiting = startupMessages;
            startupMessages = null;
        }
        if (waiting != null) for (Message m : waiting) dispatchMessage(m);
        JSONObject in;
        try {
            in = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        BridgeHandler handler = handlers.get(in.optString("handlerName"));
        String callbackId = in.optString("callbackId", null);
        Object data = in.opt("data");
        if (data instanceof String) {
            // A JSON object sent as text reaches the handler as a JSONObject.
            try {
                Object parsed = new JSONTokener((String) data).nextValue();
                if (parsed instanceof JSONObject) data = parsed;
            } catch (JSONException ignored) {
            }
        }
        ResponseCallback callback = new ResponseCallback(this, callbackId);
        if (handler != null) handler.handler(data == JSONObject.NULL ? null : data, callback);
        else callback.onResult(null);
    }

    /** A message between native code and the page. */
    public static class Message {
        public Object data;
        public String handlerName;
        public String callbackId;
        public String responseId;
        public Object responseData;
    }

    /** Native handler of one named message from the page. */
    public interface BridgeHandler {
        void handler(Object data, ResponseCallback callback);
    }

    /** Receives a result; handlers pass theirs to a ResponseCallback. */
    public interface ResultCallback<T> {
        void onResult(T result);
    }
}
