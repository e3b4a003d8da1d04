/*
 * Answers "getUserInfo" requests with the current User from UserManager2 encoded as JSON through
 * the shared JsonHolder instance, or with an empty body if encoding fails.
 */
package bridge.handler;

import com.melvatra.common.bean.User;
import com.melvatra.core.web.Request;
import com.melvatra.core.web.Response;

import app.ui.JsonHolder;

import app.user.UserManager2;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.log.LogUtil;

import kotlinx.serialization.SerializersKt;

import util.ContentUtils;

/**
 * 获取用户信息
 */
public final class UserInfoHandler implements BridgeHandler2 {
    @Override
    public boolean matches(Request request) {
        final var rq = request.request;
        return Intrinsics.areEqual(rq, "getUserInfo");
    }

    @Override
    public Response handle(Request request) {
        UserManager2.Companion.getClass();
        final User user = UserManager2.Companion.getInstance().getUser();
        final Json json = JsonHolder.json;
        String str = null;
        try {
            // The nullable type lets a missing user encode as JSON null instead of failing.
            str = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(User.class)), user);
        } catch (Exception e) {
            LogUtil.error("Json", ContentUtils.stackTrace(e), null, 4);
        }
        // Only a failed encoding leaves str null here, giving an empty body.
        return new Response(str == null ? "" : str, 2);
    }
}
