/*
 * Receives request outcomes tagged with requestId: a result model or an ApiResult.
 */
package pay.request;

public interface ResponseListener<Result> {

    void onSuccess(int requestId, Object data);

    void onFailure(ApiResult error, int requestId);

}
