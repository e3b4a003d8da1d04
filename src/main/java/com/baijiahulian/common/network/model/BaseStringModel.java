/*
 * Holds a single mutable String result as a BaseModel, set at construction and replaceable through
 * setResult.
 */
package com.baijiahulian.common.network.model;

import network.BaseModel;

public final class BaseStringModel implements BaseModel {
    private String mResult;

    public BaseStringModel(String mResult) {
        this.mResult = mResult;
    }

    public String getResult() {
        return mResult;
    }

    public void setResult(String result) {
        this.mResult = result;
    }
}
