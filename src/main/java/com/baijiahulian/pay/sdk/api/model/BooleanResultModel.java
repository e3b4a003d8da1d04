package com.baijiahulian.pay.sdk.api.model;

/**
 * A response whose only content is whether the call succeeded (code 0).
 */
public class BooleanResultModel extends BaseResultModel {
    public boolean isSuccess;

    @Override
    public Object getResult() {
        return isSuccess;
    }
}
