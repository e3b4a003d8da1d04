// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.activity;

import org.json.JSONObject;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melvatra.common.constant.Route;
import com.melvatra.common.constant.RouteParam;

import app.user.UserManager2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class n_2 {
    private n_2() {
    }

    /** The "msg" of a carrier SDK's JSON reply, or the reply itself when it has none. */
    public static String o(String reply) {
        try {
            String msg = new JSONObject(reply).optString("msg");
            return msg.isEmpty() ? reply : msg;
        } catch (Exception e) {
            return reply;
        }
    }

    /** liveData { block }: runs block while the LiveData is observed, with the default timeout. */
    public static <T> LiveData<T> G(Function2<? super LiveDataScope<T>, ? super Continuation<? super Unit>, ?> block) {
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, block);
    }

    /**
     * Opens a server-given route: its path with each param as a string extra. A route that needs
     * login opens the login screen first when nobody is logged in.
     */
    public static void J(Route route) {
        if (route.loginNeeded && !UserManager2.Companion.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/app/login").navigation();
            return;
        }
        Postcard postcard = ARouter.getInstance().build(route.path);
        if (route.params != null) {
            for (RouteParam param : route.params) {
                if (param.key != null) {
                    postcard.withString(param.key, param.value);
                }
            }
        }
        postcard.navigation();
    }
}
