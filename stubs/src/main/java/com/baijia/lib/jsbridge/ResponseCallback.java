// Stand-in for the in-house com.baijia.lib.jsbridge (the callback handed to each handler, not
// served anywhere): sends the handler's result back to the page message it answers.
package com.baijia.lib.jsbridge;

public class ResponseCallback implements JSBridgeWebView.ResultCallback<Object> {
    private final JSBridgeWebView webView;
    private final String callbackId;

    ResponseCallback(JSBridgeWebView webView, String callbackId) {
        this.webView = webView;
        this.callbackId = callbackId;
    }

    @Override
    public void onResult(Object result) {
        if (callbackId == null) return;
        JSBridgeWebView.Message answer = new JSBridgeWebView.Message();
        answer.responseId = callbackId;
        answer.responseData = result;
        webView.dispatchMessage(answer);
    }
}
