/*
 * Turns raw network callbacks into ResponseListener calls that carry the caller's requestId.
 * onResponse normalizes the server model and then branches on its code. A BooleanResultModel gets
 * isSuccess set from code == 0, and an empty msg is replaced by a localized error string, or by ""
 * when there is no context. Code 0 goes to onSuccess. Any other code goes to onFailure as an
 * ApiResult holding that code and message. onError wraps a RequestError the same way, turning a
 * null message into "".
 */
package pay.request;

import android.content.Context;
import android.text.TextUtils;

import com.baijiahulian.pay.sdk.api.model.BaseResultModel;
import com.baijiahulian.pay.sdk.api.model.BooleanResultModel;
import com.gaotu.feihua.xiyue.R;

import i5.ResultModel;
import network.RequestCallback;
import network.RequestError;

public final class ApiResponseHandler implements RequestCallback<Object> {
    public final ResponseListener listener;
    public final Context context;
    public final int requestId;

    @Override
    public final void onError(RequestError error) {
        int code;

        code = error.code;
        if (error.message==null)
            error.message = "";
        ApiResult out = new ApiResult(code, error.message);
        if(code == 501){
            out.code = 501;
        }
        this.listener.onFailure(out, this.requestId);
    }

    public ApiResponseHandler(int requestId, Context ctx, ResponseListener listener) {
        super();
        this.context = ctx;
        this.listener = listener;
        this.requestId = requestId;
    }

    @Override
    public final void onResponse(ResultModel result) {
        // The cast assumes every response model is a BaseResultModel; any other ResultModel throws
        // ClassCastException here.
        BaseResultModel baseResult = (BaseResultModel) result;
        if (baseResult instanceof BooleanResultModel) {
            ((BooleanResultModel) baseResult).isSuccess = (baseResult.code == 0);
        }

        if (TextUtils.isEmpty(baseResult.msg)) {
            baseResult.msg = this.context != null ? this.context.getString(R.string.pay_sdk_server_api_error) : "";
        }
        // Only code 0 counts as success, whatever the model type.
        if (baseResult.code == 0) { // Success
            this.listener.onSuccess(this.requestId, baseResult);
        } else {
            if (baseResult.getResult() == null) {
                this.listener.onFailure(new ApiResult(baseResult.code, baseResult.msg), this.requestId);
            } else {
                this.listener.onFailure(new ApiResult(baseResult.code, baseResult.msg), this.requestId);
            }
        }
    }
}
