/*
 * Answers "login" requests by navigating to the "/app/login" route through ARouter and replying at
 * once with an empty body, so the reply says nothing about whether login succeeds.
 */
package bridge.handler;

import com.melvatra.core.web.Request;
import com.melvatra.core.web.Response;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * H5调用登录功能
 */
public final class LoginHandler implements BridgeHandler2 {
    @Override
    public boolean matches(Request request) {
        return Intrinsics.areEqual(request.request, "login");
    }

    @Override
    public Response handle(Request request) {
        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/app/login").navigation();
        return new Response("", 2);
    }
}
