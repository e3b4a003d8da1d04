/*
 * Describes a payment order response: getResult hands back the data block, which groups the order
 * details, balance option, installment option, bank cards and two groups of pay ways, plus user
 * info and web links. The nested types are plain field holders filled from the response and carry
 * no logic of their own.
 */
package com.baijiahulian.pay.sdk.api.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OrderInfoModel extends BaseResultModel {
    public Data data;

    @Override
    public Object getResult() {
        return data;
    }

    public static class Data {
        public Additional additional;
        public BalancePayWays balance;
        public BankInfo[] bank_list;
        public FinanceInfo fenqi;
        public SupportPayWays master;
        public OrderInfo order;
        public SupportPayWays other;
    }

    public static class Additional {
        public String agreement_web_url;
        public boolean has_pay_password;
        public String pay_key_web_url;
        public UserInfo user_info;
    }

    public static class BalancePayWays {
        public String action;
        public boolean can_use_balance;
        /**
         * Initialised to false, so the flag stays false when the response omits it.
         */
        public boolean close = false;
        public String help;
        public String icon;
        public String title;
    }

    public static class BankInfo implements Serializable {
        public boolean card_exp;
        public String card_id;
        public String card_name;
        public String card_no;
        public String card_no_mask_mid;
        public String card_type;
        public String icon_url;
        public String owner_mobile;
        public int pay_day;
        public int pay_each;
        public int pay_flag;
        public String title;
        public String unique_id;
        public int use_passwd;
    }

    public static class FinanceInfo implements Serializable {

        /**
         * The annotation maps the response key click_open onto this camel-case field.
         */
        @SerializedName("click_open")
        public boolean clickOpen;
        public boolean close;
        public String help;
        public FinancePayItem[] list;
        public String title;
    }

    public static class FinancePayItem implements Serializable {
        public String action;
        public String help;
        public String icon;
        public String name;
    }

    public static class OrderInfo implements Serializable {
        public String course_name;
        /**
         * Boxed Float, so it is null rather than 0 when the amount is absent.
         */
        public Float need_pay_money;
        public String notice;
        public long purchase_id;
        public String purchase_name;
        public String teacher_name;
    }

    public static class PayWay {
        public String action;
        public String icon;
        public String id;
        public String name;
        public boolean recommend;
        public String tips;
    }

    public static class PayWayHelp {
        public String content;
        public String title;
    }

    public static class SupportPayWays {
        public boolean close = false;
        public PayWayHelp help;
        public PayWay[] list;
        public String title;
    }

    public static class UserInfo {
        public String name;
        public String owner_id;
    }
}
