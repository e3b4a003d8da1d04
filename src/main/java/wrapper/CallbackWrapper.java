/*
 * Forwards both outcomes of a request, unchanged and with the same request id, to the listener it
 * wraps.
 */
package wrapper;

import pay.request.ApiResult;
import pay.request.ResponseListener;

/**
 * Passes a request's outcome on to the wrapped listener.
 */
public final class CallbackWrapper<Result> implements ResponseListener<Result> {
    public final ResponseListener<?> listener;

    public CallbackWrapper(ResponseListener<?> listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int requestId, Object data) {
        listener.onSuccess(requestId, data);
    }

    @Override
    public void onFailure(ApiResult error, int requestId) {
        // The argument order here is error then requestId, the reverse of onSuccess, and must
        // match the interface.
        listener.onFailure(error, requestId);
    }
}
