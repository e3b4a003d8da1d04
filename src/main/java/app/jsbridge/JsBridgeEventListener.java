/*
 * Adapts one handler instance to the web view's BridgeHandler interface. The constructor binds the
 * handler, activity, registry and web view, and each incoming bridge call is logged and then
 * forwarded with those bound objects to the handler's handle method. The handler is held as a
 * plain Object, so dispatch rests on a runtime type check.
 */
package app.jsbridge;

import android.util.Log;

import com.baijia.lib.jsbridge.JSBridgeWebView;

import com.melvatra.feature.service.CustomerServiceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class JsBridgeEventListener implements JSBridgeWebView.BridgeHandler {
    public final Object instance;
    public final CustomerServiceActivity baseActivity;
    public final JSBridgeWebView jsBridgeWebView;
    public final JsBridgeRegistry registry;

    public JsBridgeEventListener(Object instance, CustomerServiceActivity baseActivity, JsBridgeRegistry registry, JSBridgeWebView jsBridgeWebView) {
        this.instance = instance;
        this.baseActivity = baseActivity;
        this.registry = registry;
        this.jsBridgeWebView = jsBridgeWebView;
    }

    @Override
    public void handler(Object data, com.baijia.lib.jsbridge.ResponseCallback callback) {
        Object instance = this.instance;
        CustomerServiceActivity baseActivity = this.baseActivity;
        JsBridgeRegistry registry = this.registry;
        JSBridgeWebView jsBridgeWebView = this.jsBridgeWebView;
        // These checks throw if any bound field is null, so a listener built with a null argument
        // fails on its first call, not at construction.
        Intrinsics.checkNotNullParameter(instance, "$instance");
        Intrinsics.checkNotNullParameter(baseActivity, "$baseActivity");
        Intrinsics.checkNotNullParameter(registry, "this$0");
        Intrinsics.checkNotNullParameter(jsBridgeWebView, "$jsBridgeWebView");
        String content = "handleEvent=" + instance.getClass() + ", data=" + data;
        Intrinsics.checkNotNullParameter(content, "content");
        boolean isLoggable = false;
        // isLoggable sits in a try block so that a failure there leaves logging off instead of
        // aborting the dispatch.
        try {
            isLoggable = Log.isLoggable("JsBridge", Log.INFO);
        }
        catch (Exception ignore) {
        }
        if (isLoggable) {
            timber.log.Timber.tag("JsBridge");
            timber.log.Timber.log(Log.INFO, content);
        }
        // An instance that is not a JsBridgeEventHandler is skipped, and its reply callback is
        // then never answered.
        if (instance instanceof JsBridgeEventHandler) {
            ((JsBridgeEventHandler) instance).handle(baseActivity, registry, jsBridgeWebView, data, callback);
        }
    }
}
