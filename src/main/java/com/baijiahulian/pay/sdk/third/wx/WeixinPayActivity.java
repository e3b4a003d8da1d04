/*
 * WeChat payment screen. onCreate stops early with an error if WeChat is missing; otherwise it
 * registers a local receiver for the pay-result broadcast, requests the order's WeChat parameters,
 * and sends a PayReq through the WeChat API. The outcome arrives only through WxPayResultReceiver,
 * which unregisters itself and maps the result code to finishing the activity or calling
 * onPayFinished. BindingDelegates.appId is shared state that the server's app id can overwrite.
 */
package com.baijiahulian.pay.sdk.third.wx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.baijiahulian.pay.sdk.api.model.ThirdPayModel;
import com.gaotu.feihua.xiyue.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import callback.DaifuCallback;

import java.util.ArrayList;

import n5.PaymentHelper;

import pay.request.ApiResult;

import q4.BindingDelegates;

import s5.BasePayActivity;

/**
 * 微信支付页面
 */
public class WeixinPayActivity extends BasePayActivity {

    public static final int REQUEST_CODE = 0;

    /**
     * Stays null until an app id is known, either from BindingDelegates at start or from the
     * server reply.
     */
    public IWXAPI wxApi = null;

    public LocalBroadcastManager manager;
    public WxPayResultReceiver receiver;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long purchaseId = getIntent().getLongExtra("purchase_id", 0);
        float price = getIntent().getFloatExtra("price", 0);

        //判断是否安装微信
        boolean isInstallWeixin = WXAPIFactory.createWXAPI(this, null).isWXAppInstalled();
        if (!isInstallWeixin) {
            //没有安装微信
            onPayFinished(1003023015, getString(R.string.pay_sdk_pay_wx_not_installed));
            // Returns before the receiver is registered, leaving manager and receiver null for
            // onDestroy's check.
            return;
        }

        //注册微信支付回调接收
        // 获取单例，首次使用时创建; it holds the application context, not this activity.
        manager = LocalBroadcastManager.getInstance(getApplicationContext());
        receiver = new WxPayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.baijiahulian.pay.wxpay");
        // 按接收者和按action分别登记
        manager.registerReceiver(receiver, filter);

        //创建微信支付
        if (!TextUtils.isEmpty(BindingDelegates.appId)) {
            wxApi = WXAPIFactory.createWXAPI(this, BindingDelegates.appId);
            wxApi.registerApp(BindingDelegates.appId);
        }
        //从服务端获取订单信息,调用微信支付
        PaymentHelper.start(this, purchaseId, price, "weixinpay", new DaifuCallback() {
            @Override
            public void onSuccess(int requestCode, Object result) {
                // Assumes result is a ThirdPayModel with non-null data; only the WeChat block is
                // checked.
                ThirdPayModel.WeixinResult weixin = ((ThirdPayModel) result).data.query_weixin;
                if (weixin == null) {
                    // No request will be sent, so no broadcast will arrive; unregister now rather
                    // than wait for one.
                    manager.unregisterReceiver(receiver);
                    onPayFinished(1003023008, getString(R.string.pay_sdk_server_api_error));
                } else {
                    // The server's app id takes precedence. If no API exists yet (the shared id
                    // was empty) or the ids differ, the shared id is overwritten and the API is
                    // rebuilt and registered with it, so the request below goes out under the same
                    // id it carries.
                    if (wxApi == null || !TextUtils.equals(weixin.appid, BindingDelegates.appId)) {
                        BindingDelegates.appId = weixin.appid;
                        wxApi = WXAPIFactory.createWXAPI(WeixinPayActivity.this, BindingDelegates.appId);
                        wxApi.registerApp(weixin.appid);
                    }
                    PayReq req = new PayReq();
                    req.appId = weixin.appid;
                    req.partnerId = weixin.partnerid;
                    req.prepayId = weixin.prepayid;
                    req.packageValue = weixin.packageValue;
                    req.nonceStr = weixin.noncestr;
                    req.timeStamp = weixin.timestamp;
                    req.sign = weixin.sign;
                    wxApi.sendReq(req);
                }
            }

            @Override
            public void onFailure(ApiResult result, int requestCode) {
                // Nothing was sent to WeChat, so the receiver is dropped before the failure is
                // reported; a null message becomes empty text.
                manager.unregisterReceiver(receiver);
                if (result.data == null) {
                    result.data = "";
                }
                onPayFinished(result.code, (String) result.data);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The guard covers the early return when WeChat is missing. LocalBroadcastManager ignores
        // a receiver that is no longer registered, so repeating the receiver's own unregister has
        // no effect.
        if (manager != null && receiver != null) {
            manager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final class WxPayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            int code = intent.getIntExtra("code", -1);
            String msg = intent.getStringExtra("msg");
            // Each broadcast ends the attempt, so the receiver stops listening before acting on
            // it.
            manager.unregisterReceiver(receiver);
            switch (code) {
                // -5 reports the unsupported-API error, -2 finishes with RESULT_CANCELED and 0
                // finishes with RESULT_OK. Any other code, including the -1 used when the extra is
                // missing, goes to onPayFinished with -1 and the broadcast's message, which may be
                // null.
                case -5:
                    onPayFinished(1003023016, getString(R.string.pay_sdk_pay_wx_api_not_support));
                    break;
                case -2:
                    WeixinPayActivity.this.setResult(RESULT_CANCELED);
                    finish();
                    break;
                case 0:
                    WeixinPayActivity.this.setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    onPayFinished(-1, msg);
                    break;
            }
        }
    }
}
