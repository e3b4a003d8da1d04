/*
 * Handles bridge requests named "back" by running the callback given at construction and answering
 * with an empty body.
 */
package bridge.handler;

import com.melvatra.core.web.Request;
import com.melvatra.core.web.Response;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class BackHandler implements BridgeHandler2 {

    public final Function0<Unit> callback;

    @Override
    public boolean matches(Request request) {
        final var rq = request.request;
        return Intrinsics.areEqual(rq, "back");
    }

    public BackHandler(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public Response handle(Request request) {
        // The callback runs on the calling thread before the response is built.
        this.callback.invoke();
        return new Response("", 2);
    }
}
