package com.baijiahulian.pay.sdk.api.model;

/**
 * Response of "pay for me": the page a friend opens to pay the order.
 */
public class DaifuModel extends BaseResultModel {
    public Data data;

    @Override
    public Object getResult() {
        return data;
    }

    public static class Data {
        public String payUrl;
    }
}
