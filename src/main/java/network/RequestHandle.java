package network;

import okhttp3.Call;

/**
 * A pay-SDK request in flight; call.cancel() stops it.
 */
public final class RequestHandle {
    public final Call call;

    public RequestHandle(Call call) {
        this.call = call;
    }
}
