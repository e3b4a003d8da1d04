package com.baijiahulian.pay.sdk.api.model;

import java.util.List;

/**
 * Response of the cashier desk: the order to pay and the pay channels offered for it.
 */
public class CashierDeskModel extends BaseResultModel {
    public Data data;

    @Override
    public Object getResult() {
        return data;
    }

    public static class Data {
        public OrderInfo order_info;
        public List<PayWay> pay_list;
    }

    public static class OrderInfo {
        public String order_number;
        public String purchase_id;
        public String title;
        public String pay_money;
        /** Seconds left before the order expires. */
        public String expire_time;
    }

    public static class PayWay {
        /** The channel key, such as "weixinpay" or "alipay". */
        public String action;
        public String icon;
        public String name;
        public boolean selectState;
    }
}
