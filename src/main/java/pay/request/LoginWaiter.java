/*
 * Finishes the automatic login started by ensureLogin and drains PayApiClient.pendingQueue, which
 * collected requests while that login was in flight. Both outcomes first clear loginPending, so a
 * later missing token can start a new login. On failure, each queued listener receives the login's
 * error and this callback's requestId. On success, each queued request is resent through
 * sendRequest with its saved arguments. Either way, the queue is emptied.
 */
package pay.request;

import com.baijiahulian.pay.sdk.api.model.LoginModel;

import callback.DaifuCallback;

import java.util.Iterator;

public final class LoginWaiter extends DaifuCallback {
    @Override
    public final void onFailure(ApiResult error, int requestId) {
        PayApiClient.loginPending = false;
        // 取出所有等待中的请求，依次失败回调
        if (PayApiClient.pendingQueue.size() > 0) {
            Iterator<PayApiClient.PendingRequest> it = PayApiClient.pendingQueue.iterator();
            while (it.hasNext()) {
                PayApiClient.PendingRequest pending = it.next();
                if (pending.listener != null) {
                    ((ResponseListener<?>) pending.listener).onFailure(error, requestId);
                }
            }
            // The queue is cleared only after the loop has finished iterating it.
            PayApiClient.pendingQueue.clear();
        }
    }

    @Override
    public final void onSuccess(int requestId, Object result) {
        LoginModel res = (LoginModel) result;
        PayApiClient.loginPending = false;
        // 取出所有等待中的请求，依次继续执行
        if (PayApiClient.pendingQueue.size() > 0) {
            for (PayApiClient.PendingRequest pending : PayApiClient.pendingQueue) {
                PayApiClient.sendRequest(pending.context, pending.url, pending.params, pending.callbackId, pending.resultClass, pending.listener);
            }
            PayApiClient.pendingQueue.clear();
        }
    }
}
