/*
 * Runs a checkout screen that shows an order, lists payment methods and enforces a payment
 * deadline. onCreate takes the order number and pay type from the launching intent, or from
 * private SharedPreferences when recreated, shows the shared loading dialog and requests the
 * cashier data. PayResultCallback then fills the views, attaches PayWayAdapter and starts a
 * CountdownThread that posts one message per second to countdownHandler, which updates the time
 * label and opens the timeout dialog at zero. Payment screens return through onActivityResult, and
 * each path that finishes the activity calls releaseCountdown first, as does onDestroy.
 */
package com.baijiahulian.pay.sdk.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.g0_2;

import pay.request.PayApiClient;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.cashier.BaseTitleActivity;
import app.cashier.CashierDeskCallback;
import app.cashier.CashierPanelHideListener;
import app.cashier.CashierPanelShowListener;
import app.cashier.PayButtonClickListener;

import com.baijiahulian.pay.sdk.api.model.CashierDeskModel;
import com.baijiahulian.pay.sdk.dialog.LoadingDialog;
import com.baijiahulian.pay.sdk.fragment.PayOutTimeDialog;
import com.baijiahulian.pay.sdk.view.AdaptationListView;
import com.bumptech.glide.Glide;
import com.gaotu.feihua.xiyue.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import app.pay.util.PayUtils;

import java.util.HashMap;


import app.upload.EventUploader;

import toast.ToastHelper;

public class CashierDeskActivity extends BaseTitleActivity {

    public static final int DEFAULT_CODE = 0;

    public TextView payMoneyTv;
    public TextView orderNumberTv;
    public TextView orderNameTv;
    public AdaptationListView payWayList;
    public TextView payOkView;

    public TextView countdownTv;
    public PayOutTimeDialog payOutTimeDialog;

    /**
     * One LoadingDialog object stored in a static field and shared by every instance of this
     * activity.
     */
    public final LoadingDialog loadingDialog;

    public LinearLayout huabeiLayout;
    public LinearLayout huabeiContentLayout;
    public ImageView huabeiCloseIcon;

    public String orderNumber;
    public String payType;
    public HashMap<String, String> extraParams;
    public PayWayAdapter payWayAdapter;
    public CashierDeskModel cashierDesk;
    /**
     * Loop flag for CountdownThread; cleared when the countdown reaches zero or is released.
     */
    public boolean counting = true;
    /**
     * Seconds left to pay, set by PayResultCallback from the order's expire_time (clamped to 0)
     * and decremented once per handler tick.
     */
    public int remainingSeconds = 0;
    public int countdownMinutes;
    public int countdownSeconds;
    /**
     * Private store named after this activity, used instead of the saved Bundle to carry
     * orderNumber and payType across recreation.
     */
    public SharedPreferences prefs;

    public CashierDeskActivity() {
        // the loading dialog is shared and created on first use
        if (LoadingDialog.currentDialog == null) {
            (LoadingDialog.currentDialog = new LoadingDialog()).setCancelable(false);
        }
        // Every instance reuses the same non-cancelable dialog, so show and dismiss calls from any
        // instance act on that one object.
        loadingDialog = LoadingDialog.currentDialog;
    }

    /** A pay tap after the countdown ran out shows the timeout dialog again. */
    public static void handlePayDisabled(CashierDeskActivity activity) {
        showPayOutTimeDialog(activity);
    }

    public static void showPayOutTimeDialog(CashierDeskActivity activity) {
        // A fresh dialog is built on each call; the earlier one stays referenced only until this
        // field is overwritten.
        activity.payOutTimeDialog = new PayOutTimeDialog();
        activity.payOutTimeDialog.callback = new CashierDeskCallback(activity);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        PayOutTimeDialog dialog = activity.payOutTimeDialog;
        // Added under the tag "payOutTimeDialog"; committing with state loss allowed avoids the
        // exception a normal commit throws after onSaveInstanceState, which matters because the
        // countdown tick can fire while the activity is stopped.
        transaction.add(dialog, "payOutTimeDialog");
        VdsAgent.onFragmentTransactionAdd(transaction, dialog, "payOutTimeDialog", transaction);
        transaction.disallowAddToBackStack();
        // commit now, allowing state loss
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 401 to 404 are handled; any other code is ignored here.
        switch (requestCode) {
            case 401:
            case 402:
            case 403:
            case 404:
                // -1 and 0 are the platform's RESULT_OK and RESULT_CANCELED; 1 is the first user
                // code and shows a message without leaving, while any other code forwards the
                // child's code and msg extras with a negative result.
                if (resultCode == -1) {
                    setResult(1003023900);
                    releaseCountdown();
                    finish();
                } else if (resultCode == 0) {
                    // A cancelled payment screen ends the checkout the same way the back button
                    // does.
                    handleResult(null);
                } else if (resultCode == 1) {
                    handleResult(data.getStringExtra("msg"));
                } else {
                    int errorCode = data.getIntExtra("code", -1);
                    String errorMsg = data.getStringExtra("msg");
                    Intent result = new Intent();
                    result.putExtra("code", errorCode);
                    result.putExtra("msg", errorMsg);
                    setResult(-1003023900, result);
                    releaseCountdown();
                    finish();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        EventUploader.report(this, "1", "4165328035407872", null);
        prefs = getSharedPreferences("CashierDeskActivity", MODE_PRIVATE);

        if (titleView != null) {
            titleView.setText("");
        }
        // The toolbar's navigation arrow behaves like the hardware back button: it finishes with
        // the cancel result.
        View.OnClickListener toolbarListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                handleResult(null);
            }
        };
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(toolbarListener);
        }

        payMoneyTv = (TextView) findViewById(R.id.cashier_desk_pay_order_money_tv);
        orderNumberTv = (TextView) findViewById(R.id.cashier_desk_order_number_tv);
        orderNameTv = (TextView) findViewById(R.id.cashier_desk_order_name_tv);
        payWayList = (AdaptationListView) findViewById(R.id.cashier_desk_pay_way_lv);

        countdownTv = (TextView) findViewById(R.id.layout_pay_sdk_time_countdown);

        huabeiLayout = (LinearLayout) findViewById(R.id.cashier_desk_use_huabei_ll);
        huabeiContentLayout = (LinearLayout) findViewById(R.id.cashier_desk_use_huabei_content_ll);
        huabeiCloseIcon = (ImageView) findViewById(R.id.cashier_desk_use_huabei_content_close_iv);

        huabeiLayout.setOnClickListener(new CashierPanelHideListener(this));
        huabeiCloseIcon.setOnClickListener(new CashierPanelShowListener(this));


        payOkView = (TextView) findViewById(R.id.layout_pay_sdk_pay_ok);
        payWayAdapter = new PayWayAdapter();
        payOkView.setOnClickListener(new PayButtonClickListener(this));
        extraParams = new HashMap<>();

        // A non-null bundle means the activity is being recreated, so the values written by
        // onSaveInstanceState are read back instead of the intent extras.
        if (bundle != null) {
            orderNumber = prefs.getString("order_number", "");
            payType = prefs.getString("pay_type", "");
        } else {
            orderNumber = getIntent().getStringExtra("order_number");
            payType = getIntent().getStringExtra("pay_type");
        }
        // Shown before the request; PayResultCallback dismisses it on both success and failure.
        loadingDialog.show(getSupportFragmentManager(), "CashierDeskActivity");
        PayResultCallback callback = new PayResultCallback(this);
        g0_2 params = new g0_2(2);
        params.m("order_number", orderNumber);
        params.m("pay_type", payType);
        String url = PayUtils.cashierUrl;
        // The request is sent only when shouldRequest returns true for the same URL, params, model
        // class and callback.
        if (PayApiClient.shouldRequest(this, url, params, CashierDeskModel.class, callback)) {
            PayApiClient.request(this, url, params, -1, CashierDeskModel.class, callback);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_cashier_desk_layout;
    }

    /**
     * Stops the countdown from both sides: clearing counting ends the thread loop after its
     * current sleep, removing queued messages drops ticks already posted, and nulling the handler
     * makes the thread's next read find nothing to send to.
     */
    public void releaseCountdown() {
        counting = false;
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
        countdownHandler = null;
    }

    /**
     * A null message means leave: set the cancel result, stop the countdown and finish. A non-null
     * message is only shown as a toast and the screen stays open.
     */
    public void handleResult(String errorMsg) {
        if (errorMsg == null) {
            setResult(1003023901);
            releaseCountdown();
            finish();
        } else {
            ToastHelper.show(this, errorMsg);
        }
    }

    /**
     * Back never simply pops the activity; it always finishes through handleResult with the cancel
     * result.
     */
    @Override
    public void onBackPressed() {
        handleResult(null);
    }

    @Override
    public void onDestroy() {
        // Releases the countdown before the activity is torn down so the thread stops posting
        // ticks that would touch its views.
        releaseCountdown();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // prefs is null only if onCreate has not reached its assignment; the values go to prefs,
        // not outState, and onCreate reads them back when the bundle is non-null.
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("order_number", orderNumber);
            editor.putString("pay_type", payType);
            editor.apply();
        }
    }

    /**
     * Background ticker: while counting is true it posts message 1 to countdownHandler and then
     * sleeps one second, so ticks arrive about once per second.
     */
    public final class CountdownThread extends Thread {
        @Override
        public void run() {
            while (counting) {
                try {
                    // Read once into a local because releaseCountdown can null the field from the
                    // main thread between the check and the send.
                    Handler handler = countdownHandler;
                    if (handler != null) {
                        Message message = handler.obtainMessage(1);
                        handler.sendMessage(message);
                    }
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Created with the no-argument constructor during activity construction, so it is bound to the
     * constructing thread's Looper, normally the main thread, and its view updates run there.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // At zero the thread is told to stop and the timeout dialog opens; the label is still
            // drawn below, showing only the seconds part, 0.
            if (remainingSeconds == 0) {
                counting = false;
                showPayOutTimeDialog(CashierDeskActivity.this);
            }

            // Example: remainingSeconds 125 gives 2 minutes and 5 seconds, so the label reads the
            // prefix, "2分", then "5秒"; with 45 the minutes part is omitted and only "45秒" follows
            // the prefix.
            countdownMinutes = remainingSeconds / 60;
            countdownSeconds = remainingSeconds % 60;
            countdownTv.setText((countdownMinutes == 0 ? "剩余支付时间:" : "剩余支付时间:" + countdownMinutes + "分") + countdownSeconds + "秒");

            // Decremented after drawing, so the first tick shows the full value received from the
            // server.
            remainingSeconds--;
        }
    };

    /**
     * Lists the payment methods in cashierDesk.data.pay_list; getCount returns 0 until the model
     * and its list exist, so the list stays empty before the response.
     */
    public final class PayWayAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (cashierDesk != null && cashierDesk.data != null && cashierDesk.data.pay_list != null) {
                return cashierDesk.data.pay_list.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            // Reads the list directly, unlike getCount, which checks each level for null.
            return cashierDesk.data.pay_list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            PayWayViewHolder holder;
            View view;
            // Standard view-holder recycling: a new row is inflated and its child views cached in
            // the tag; otherwise the recycled row and its holder are reused.
            if (convertView == null) {
                holder = new PayWayViewHolder();
                view = LayoutInflater.from(CashierDeskActivity.this).inflate(R.layout.item_pay_sdk_pay_channel, null, false);
                holder.payTypeIcon = (ImageView) view.findViewById(R.id.item_cashier_desk_pay_type_iv);
                holder.payTypeName = (TextView) view.findViewById(R.id.item_cashier_desk_pay_type_tv);
                holder.checkBox = (CheckBox) view.findViewById(R.id.item_cashier_desk_pay_type_cb);
                holder.convertLayout = (RelativeLayout) view.findViewById(R.id.item_cashier_desk_convert_rl);
                view.setTag(holder);
            } else {
                holder = (PayWayViewHolder) convertView.getTag();
                view = convertView;
            }
            CashierDeskActivity activity = CashierDeskActivity.this;
            // Glide's option calls modify this same object, so the second call leaves
            // DiskCacheStrategy.ALL in effect.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            String icon = cashierDesk.data.pay_list.get(position).icon;
            ImageView iconView = holder.payTypeIcon;
            Glide.with(activity).load(icon).apply(options).into(iconView);
            holder.payTypeName.setText(cashierDesk.data.pay_list.get(position).name);
            // Rebound on every getView because the listener captures this call's position, and
            // recycled rows show different positions.
            holder.convertLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Single choice: the tapped entry is marked selected and every other entry is
                    // cleared.
                    for (int i = 0; i < cashierDesk.data.pay_list.size(); i++) {
                        CashierDeskModel.PayWay payWay = cashierDesk.data.pay_list.get(i);
                        if (position == i) {
                            payWay.selectState = true;
                        } else {
                            payWay.selectState = false;
                        }
                    }

                    // Reports a click event for the three known actions, passing extraParams; any
                    // other action reports nothing.
                    switch (cashierDesk.data.pay_list.get(position).action) {
                        case "friendpay":
                            EventUploader.report(CashierDeskActivity.this, "2", "33091603", extraParams);
                            break;
                        case "weixinpay":
                            EventUploader.report(CashierDeskActivity.this, "2", "28151206", extraParams);
                            break;
                        case "alipay":
                            EventUploader.report(CashierDeskActivity.this, "2", "28151287", extraParams);
                            break;
                    }

                    // Redraws all rows so each checkbox picks up the new selectState.
                    notifyDataSetChanged();
                }
            });
            // Set on every bind, both true and false, so a recycled row never keeps the previous
            // row's check state.
            if (cashierDesk.data.pay_list.get(position).selectState) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            return view;
        }

        public final class PayWayViewHolder {
            public ImageView payTypeIcon;
            public TextView payTypeName;
            public CheckBox checkBox;
            public RelativeLayout convertLayout;
        }

    }
}
