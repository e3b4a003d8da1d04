/*
 * Answers "getStatusHeight" requests with the device's status bar height, read through the
 * application context, wrapped in StatusBarHeight and encoded as JSON with the shared JsonHolder
 * instance.
 */
package bridge.handler;

import com.melvatra.core.web.Request;
import com.melvatra.core.web.Response;
import com.melvatra.core.web.handler.StatusBarHeight;

import app.ui.JsonHolder;
import app.ui.UiUtils;

import base.AppContext;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.log.LogUtil;

import kotlinx.serialization.SerializersKt;

import util.ContentUtils;

public final class StatusHeightHandler implements BridgeHandler2 {

    @Override
    public boolean matches(Request request) {
        final var rq = request.request;
        return Intrinsics.areEqual(rq, "getStatusHeight");
    }

    @Override
    public Response handle(Request request) {
        AppContext.Companion.getClass();
        final int statusBarHeight = UiUtils.getStatusBarHeight(AppContext.instance.getValue().getContext());
        final Json json = JsonHolder.json;
        final StatusBarHeight height = new StatusBarHeight(statusBarHeight);
        String str = null;
        // A serialization failure is logged and not rethrown, so the caller then gets an empty
        // body instead of an error.
        try {
            // The serializer is looked up from the Json instance's module by the reflected type.
            str = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(StatusBarHeight.class)), height);
        } catch (Exception e) {
            LogUtil.error("Json", ContentUtils.stackTrace(e), null, 4);
        }
        return new Response(str == null ? "" : str, 2);
    }
}
