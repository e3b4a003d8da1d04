package com.baijiahulian.pay.sdk.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response that starts a third-party payment: the WeChat pay request, or the Alipay order string.
 */
public class ThirdPayModel extends BaseResultModel {
    public Data data;

    @Override
    public Object getResult() {
        return data;
    }

    public static class Data {
        /** Alipay order string, passed to PayTask as is. */
        public String query;
        public WeixinResult query_weixin;
    }

    public static class WeixinResult {
        public String appid;
        public String partnerid;
        public String prepayid;
        @SerializedName("package")
        public String packageValue;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
