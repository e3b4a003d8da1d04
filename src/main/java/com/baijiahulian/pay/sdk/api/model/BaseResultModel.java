/*
 * Shared response envelope of status code, message, request id and timestamp; getResult yields
 * null unless overridden.
 */
package com.baijiahulian.pay.sdk.api.model;

import i5.ResultModel;

public abstract class BaseResultModel implements ResultModel {
    public static final int CODE_SUCCESS = 0;
    public int code;
    public String msg;
    public String rid;
    public long ts;


    public Object getResult() {
        return null;
    }
}
