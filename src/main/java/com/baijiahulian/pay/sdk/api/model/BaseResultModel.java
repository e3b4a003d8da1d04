package com.baijiahulian.pay.sdk.api.model;

import model.ResponseModel;

public abstract class BaseResultModel implements ResponseModel {
    public static final int CODE_SUCCESS = 0;
    public int code;
    public String msg;
    public String rid;
    public long ts;


    /**
     * The base model carries no payload. Subclasses return their own data field.
     */
    public Object getResult() {
        return null;
    }
}
