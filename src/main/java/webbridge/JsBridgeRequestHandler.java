/*
 * Receives each request string sent from a page in the bridge web view, turns it into a Request
 * and passes it to the first of the view's request handlers that matches, then sends the
 * serialized Response back through the callback. Token and user-info requests get empty data
 * unless the view's current URL has the same host and scheme as the environment's web URL. Each
 * reply has its second field replaced by the view's Ext serialized to JSON.
 */
package webbridge;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.ui.JsonHolder;
import app.user.EnvManager;

import bridge.handler.BridgeHandler2;

import com.melvatra.core.web.BridgeWebView;
import com.melvatra.core.web.Ext;
import com.melvatra.core.web.Request;
import com.melvatra.core.web.Response;
import com.smallbuer.jsbridge.core.BridgeHandler;
import com.smallbuer.jsbridge.core.CallBackFunction;

import java.net.URLDecoder;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import logging.LogUtil;

import timber.log.Timber;

import util.ContentUtils;

/**
 * 所有来自 web 端的请求均通过该接口处理，并将处理结果回调给 web 端。
 */
public final class JsBridgeRequestHandler extends BridgeHandler {
    public final BridgeWebView webView;

    public JsBridgeRequestHandler(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void handler(Context context, String content, CallBackFunction callBackFunction) {
        try {
            logDebug("request from web: " + content);
            Json json = JsonHolder.json;
            // The content is URL-decoded as UTF-8 before JSON parsing.
            String decoded = URLDecoder.decode(content, "utf-8");
            Request request = null;
            if (decoded != null && !StringsKt.isBlank(decoded)) {
                try {
                    request = (Request) json.decodeFromString(
                            SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Request.class)), decoded);
                } catch (Exception e) {
                    LogUtil.log("Json", ContentUtils.describe(e), null, 4);
                }
            }
            // Blank content or JSON that fails to parse, which is logged, ends the call without
            // ever invoking the callback.
            if (request == null) return;
            logDebug("request from web: " + request);
            // The list order decides which handler answers, since the loop returns after the first
            // match.
            for (BridgeHandler2 requestHandler : webView.requestHandlers) {
                if (requestHandler.matches(request)) {
                    // The session's token and profile go only to the app's own pages; any other
                    // page gets an empty answer.
                    boolean sessionRequest = "getToken".equals(request.request) || "getUserInfo".equals(request.request);
                    // The check reads only the request name, so it applies whichever handler
                    // matched.
                    Response response = sessionRequest && !isOwnPage(webView.getUrl()) ? new Response("", 2) : requestHandler.handle(request);
                    String ticket = toJson(Ext.class, webView.getExt());
                    // Only the handler's data is kept; an Ext that fails to serialize gives an
                    // empty second field.
                    Response result = new Response(response.data, ticket == null ? "" : ticket);
                    if (callBackFunction != null) {
                        callBackFunction.onCallBack(toJson(Response.class, result));
                    }
                    return;
                }
            }
            // Reached when no handler matches; the reply then carries "not support" as its data.
            if (callBackFunction != null) {
                Response response = new Response("not support", 2);
                callBackFunction.onCallBack(toJson(Response.class, response));
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked one URLDecoder.decode may throw, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /** Whether the URL is on the scheme and host of the env's web pages (EnvManager's webUrl). */
    public static boolean isOwnPage(String url) {
        // A null URL parses as empty and has no host, giving false; hosts and schemes compare
        // case-insensitively, while port and path are ignored.
        Uri page = Uri.parse(url == null ? "" : url);
        Uri own = Uri.parse(EnvManager.Companion.getInstance().env.webUrl);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(own.getHost())
                && own.getScheme().equalsIgnoreCase(page.getScheme());
    }

    // Serializes the value with the shared Json instance; null when serialization fails
    private static String toJson(Class<?> type, Object value) {
        Json json = JsonHolder.json;
        try {
            return json.encodeToString(
                    SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(type)), value);
        } catch (Exception e) {
            LogUtil.log("Json", ContentUtils.describe(e), null, 4);
            return null;
        }
    }

    private static void logDebug(String message) {
        boolean loggable = false;
        try {
            // 3 is Log.DEBUG; an exception from isLoggable counts as not loggable, so the message
            // is dropped.
            loggable = Log.isLoggable("BridgeWebView", 3);
        } catch (Exception e) {
            // treated as not loggable
        }
        if (loggable) {
            // Timber applies this tag to the next log call only.
            Timber.Forest.tag("BridgeWebView");
            Timber.Forest.log(3, message);
        }
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
