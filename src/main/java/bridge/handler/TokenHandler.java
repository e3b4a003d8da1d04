/*
 * Answers "getToken" requests with a JSON object built from the current token held by UserManager2
 * and the Umeng MD5 device ID, encoded with the shared JsonHolder instance.
 */
package bridge.handler;

import com.melvatra.core.web.Request;
import com.melvatra.core.web.Response;
import com.melvatra.core.web.handler.Token;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import app.ui.JsonHolder;

import app.user.UserManager2;

import base.AppContext;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.log.LogUtil;

import kotlinx.serialization.SerializersKt;

import util.ContentUtils;

/**
 * 获取用户token
 */
public final class TokenHandler implements BridgeHandler2 {
    @Override
    public boolean matches(Request request) {
        final var rq = request.request;
        return Intrinsics.areEqual(rq, "getToken");
    }

    @Override
    public Response handle(Request request) {
        UserManager2.Companion.getClass();
        final String token = UserManager2.Companion.getInstance().getToken();
        AppContext.Companion.getClass();
        final String deviceId = DeviceConfig.getDeviceIdUmengMD5(AppContext.instance.getValue().getContext());
        // A null device ID throws here, outside the try, so that failure reaches the caller; only
        // encoding errors below are caught.
        Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceIdUmengMD5(context)");
        final Token tokenBean = new Token(token, deviceId);
        final Json json = JsonHolder.json;
        String str = null;
        try {
            str = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Token.class)), tokenBean);
        } catch (Exception e) {
            // An encoding error is logged and leaves str null, which becomes an empty body.
            LogUtil.error("Json", ContentUtils.stackTrace(e), null, 4);
        }
        return new Response(str == null ? "" : str, 2);
    }
}
