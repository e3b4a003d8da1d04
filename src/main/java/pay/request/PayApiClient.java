/*
 * Sends signed pay-API requests through a shared RequestExecutor and keeps their handles per
 * Context so they can be cancelled. sendRequest adds common gsx fields to params and copies the
 * entries into an ApiRequest. It then signs them with buildSignature, attaches the token, sign,
 * third and app-type headers, and hands client.execute an ApiResponseHandler. Before requesting,
 * ensureLogin (also exposed as shouldRequest) checks for an accessToken in memory or in
 * TokenStore. When none exists, it queues the request in pendingQueue and starts one login, with
 * loginPending blocking duplicate logins until LoginWaiter resends or fails the queue.
 */
package pay.request;

import common.Logger;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.g0_2;

import com.baijiahulian.pay.sdk.api.model.BaseResultModel;
import com.baijiahulian.pay.sdk.api.model.LoginModel;
import com.gaotu.feihua.xiyue.R;

import auth.TokenStore;
import app.pay.util.PayUtils;
import wrapper.CallbackWrapper;

import network.ApiRequest;
import network.RequestExecutor;
import network.RequestHandle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PayApiClient {

    /**
     * Shared executor for every request; sendRequest calls it inside a try, so if it is unset the
     * caller receives the code 900 failure.
     */
    public static RequestExecutor client = null;
    /**
     * Maps each Context to a LinkedList of RequestHandle objects returned by execute; entries stay
     * until cancelRequests removes them.
     */
    public static HashMap requests = new HashMap();

    /**
     * 将业务方参数加密构建sign
     *
     * @param reqUrl      业务方请求地址
     * @param partnerKey  业务方申请的partnerKey
     * @param accessToken SDK接口调用的token
     * @param params      业务方参数Map
     * @return 请求签名
     */
    public static String buildSignature(final String reqUrl, String partnerKey, String accessToken, final g0_2 params) {
        // Params and a non-empty URL are required, while a null partnerKey or accessToken is
        // signed as an empty string.
        if (params == null) {
            throw new NullPointerException("HttpParams must not be null!");
        }
        if (reqUrl == null || reqUrl.length() == 0) {
            throw new NullPointerException("Request Url must not be null!");
        }
        if (partnerKey == null) {
            partnerKey = "";
        }
        if (accessToken == null) {
            accessToken = "";
        }
        // Drops everything up to and including baseUrl, so with baseUrl "B" a reqUrl of "B/order"
        // signs as "/order"; without a match the whole URL is used.
        int u = reqUrl.indexOf(PayUtils.baseUrl);
        String url = reqUrl.substring((u >= 0) ? PayUtils.baseUrl.length() + u : 0);

        // Signing works on a copy, so the added pay_url key does not become a request parameter.
        HashMap map = new HashMap(((ConcurrentHashMap) params.a));
        map.put("pay_url", url);
        ArrayList<String> keys = new ArrayList<>(map.keySet());
        // Sorting makes the signature independent of map iteration order.
        Collections.sort(keys, new KeyComparator());

        StringBuilder valueSb = new StringBuilder();

        try {
            // Each key adds ",key#value" with the value UTF-8 URL-encoded, then "+" becomes %20
            // and "*" and "~" are percent-encoded; key a with value "x y" adds ",a#x%20y".
            for (int i = 0; i < keys.size(); i++) {
                final String key = keys.get(i);
                String value = (String) map.get(key);
                valueSb.append(",");
                valueSb.append(key);
                valueSb.append("#");
                String encode = URLEncoder.encode(value, "UTF-8");
                encode = encode.replace("+", "%20").replace("*", "%2A").replace("~", "%7E");
                valueSb.append(encode);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // This guards substring(1) below; pay_url is always in the map, so the loop normally
        // appends at least one entry.
        if (valueSb.length() == 0) {
            valueSb.append(",");
        }
        // The result is hash(hash("token=T,values=V") + "," + partnerKey), where V drops the
        // leading comma; keys a=1 and pay_url=/order give V "a#1,pay_url#/order".
        return Logger.hash(String.format("%s,%s", Logger.hash(String.format("token=%s,values=%s", accessToken, valueSb.substring(1))), partnerKey));
    }

    /**
     * 判断是否已登录，如果未登录则尝试读取已保存的token，仍取不到则发起登录请求，并将当前请求加入等待队列
     *
     * @param params      请求参数
     * @param url         请求URL
     * @param resultClass 返回结果类型
     * @param listener    回调
     * @param context     context
     * @return 是否已有可用的token
     */
    public static boolean ensureLogin(final Context context, final String url, final g0_2 params, final Class resultClass, final ResponseListener listener) {
        // 若还未登录，则先自动登录
        if (PayUtils.accessToken == null || PayUtils.accessToken.length() == 0) {
            // 尝试重新获取accessToken
            String at;
            // An exception while loading is treated like a missing token: at becomes empty and
            // login starts below.
            try {
                TokenStore.Token tokenPair = TokenStore.load();

                if (tokenPair == null) {
                    at = null;
                } else {
                    at = tokenPair.value;
                }
            } catch (Exception ex) {
                at = "";
            }
            if (at == null)
                at = "";
            PayUtils.accessToken = at;
            // accessToken cannot be null at this point, so this branch runs exactly when no usable
            // token was loaded.
            if (PayUtils.accessToken != null && PayUtils.accessToken.length() == 0) { // token取值错误，需登录
                // Only the first caller while no login is in flight sends the login; later callers
                // are queued. A null listener is not queued, so its request is not resent after
                // login.
                if (!loginPending) {
                    loginPending = true;
                    if (listener != null) {
                        PendingRequest pending = new PendingRequest();
                        pending.context = context;
                        pending.url = url;
                        pending.params = params;
                        // Queued requests are resent with requestId -1, because ensureLogin
                        // receives no id from its caller.
                        pending.callbackId = -1;
                        pending.resultClass = resultClass;
                        pending.listener = listener;
                        pendingQueue.add(pending);
                    }
                    LoginWaiter loginListener = new LoginWaiter();
                    g0_2 loginParams = new g0_2(2);
                    loginParams.m("third_token",PayUtils.token);
                    ((ConcurrentHashMap) loginParams.a).put("app_type", String.valueOf(PayUtils.appType));
                    loginParams.m("user_key",PayUtils.key);
                    // The login goes through sendRequest itself, signed with the still-empty
                    // accessToken, and its result arrives through a CallbackWrapper around
                    // LoginWaiter.
                    sendRequest(context, PayUtils.loginUrl, loginParams, -1, LoginModel.class, new CallbackWrapper(loginListener));
                } else {
                    if (listener != null) {
                        PendingRequest pending = new PendingRequest();
                        pending.context = context;
                        pending.url = url;
                        pending.params = params;
                        pending.callbackId = -1;
                        pending.resultClass = resultClass;
                        pending.listener = listener;
                        pendingQueue.add(pending);
                    }
                }
                // false tells the caller not to send now; on login success LoginWaiter sends the
                // queued copy.
                return false;
            }
        }
        // A token already in memory, or one just loaded, lets the caller proceed.
        return true;
    }

    /** The cashier desk's name for ensureLogin. */
    public static boolean shouldRequest(final Context context, final String url, final g0_2 params, final Class resultClass, final ResponseListener listener) {
        return ensureLogin(context, url, params, resultClass, listener);
    }

    /** The cashier desk's name for sendRequest; takes any listener (the pay SDK's callbacks listen for Object). */
    @SuppressWarnings("unchecked")
    public static void request(final Context context, String url, g0_2 params, final int requestId, final Class cls, final ResponseListener listener) {
        sendRequest(context, url, params, requestId, cls, listener);
    }

    /**
     * Set while a login request is in flight; LoginWaiter clears it on either outcome.
     */
    public static boolean loginPending = false;

    /**
     * Requests waiting for login, in arrival order; LoginWaiter resends or fails them and then
     * clears the list.
     */
    public static LinkedList<PendingRequest> pendingQueue = new LinkedList<PendingRequest>();

    /**
     * Saved arguments of a deferred call, replayed into sendRequest after login.
     */
    public static final class PendingRequest {
        public Context context;
        public String url;
        public g0_2 params;
        public int callbackId;
        public Class resultClass;
        public ResponseListener listener;
    }

    /**
     * nets request
     *
     * @param params   请求参数
     * @param url      请求URL
     * @param listener 回调
     * @param context  context
     * @param <Result> wrapper model
     */
    public static <Result extends BaseResultModel> void sendRequest(final Context context, String url, g0_2 params, final int requestId, final Class<Result> cls, final ResponseListener<Result> listener) {

        // gsxtime is whole seconds since the epoch, and gsxplatform reads "android-33" on API
        // level 33.
        params.m("gsxtime", String.valueOf(System.currentTimeMillis() / 1000));
        params.m("gsxplatform", "android-" + Build.VERSION.SDK_INT);
        params.m("gsxdeviceid", "");
        ((ConcurrentHashMap) params.a).put("gsxlng", String.valueOf(0));
        ((ConcurrentHashMap) params.a).put("gsxlat", String.valueOf(0));

        ApiRequest request = new ApiRequest(url);
        Map map = (ConcurrentHashMap) params.a;
        if (map != null && map.size() > 0) {
            // Copies each entry of params.a, including the gsx fields just added, into
            // request.params; values are cast to String.
            for (Iterator iterator = ((ConcurrentHashMap) params.a).entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (key != null && value != null)
                    request.params.put(key, value);
            }
        }
        request.bodyType = 2;
        if (!request.fileParams.isEmpty()) {
            request.bodyType = 2;
        }

        // buildSignature throws NullPointerException for a null params or empty url; that
        // exception is swallowed and gsxsign is sent empty.
        String signature = "";
        try {
            signature = buildSignature(url, PayUtils.partnerKey, PayUtils.accessToken, params);
        } catch (NullPointerException e) {
        }
        request.addHeader("gsxtoken", !TextUtils.isEmpty(PayUtils.accessToken) ? PayUtils.accessToken : "");
        request.addHeader("gsxsign", signature);
        // The third-party token is sent only through Logger.hash, not as plain text.
        request.addHeader("gsxthird", Logger.hash(PayUtils.token));
        request.addHeader("gsxapptype", String.valueOf(PayUtils.appType));

        try {
            // Each handle is filed under its context for cancelRequests; with a null context the
            // request runs but no cancelRequests call can reach it.
            final RequestHandle task = client.execute(request, new ApiResponseHandler(requestId, context, listener), cls);
            if (context != null) {
                LinkedList set;
                if (!requests.containsKey(context)) {
                    set = new LinkedList();
                    requests.put(context, set);
                } else {
                    set = (LinkedList) requests.get(context);
                }
                set.add(task);
            }
        } catch (Exception e) {
            // Any exception from execute is reported as code 900; without a context the message
            // is empty.
            listener.onFailure(new ApiResult(900, context != null ? context.getString(R.string.pay_sdk_unknown_error) : ""), requestId);
        }
    }

    /**
     * With a context, this removes that context's list and cancels each handle's call; with null,
     * it repeats this for every stored context. Exceptions during cancellation are caught and
     * ignored.
     */
    public static void cancelRequests(Context context) {
        if (context == null) { // cancel all
            if (requests.size() > 0) {
                try {
                    // 遍历副本，递归调用会从requests中移除元素
                    for (Iterator iterator1 = new ArrayList(requests.keySet()).iterator(); iterator1.hasNext(); ) {
                        Context context1 = (Context) iterator1.next();
                        cancelRequests(context1);
                    }
                } catch (Exception e) {
                }
            }
            return;
        }
        if (requests.containsKey(context)) {
            try {
                // Removing before cancelling forgets the context even if a cancel throws partway.
                LinkedList list = (LinkedList) requests.remove(context);
                if (list != null && list.size() > 0) {
                    RequestHandle httpHandle;
                    // The loop's update step cancels each handle's call right after the body
                    // fetches it.
                    for (Iterator iterator = list.iterator(); iterator.hasNext(); httpHandle.call.cancel())
                        httpHandle = (RequestHandle) iterator.next();

                }
            } catch (Exception e) {
            }
        }
    }
}
