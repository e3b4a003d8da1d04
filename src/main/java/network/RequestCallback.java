package network;

import i5.ResultModel;

/**
 * Told on the main thread how a pay-SDK request ended: the reply read into its model, or the error.
 */
public interface RequestCallback<T> {
    void onResponse(ResultModel result);

    void onError(RequestError error);
}
