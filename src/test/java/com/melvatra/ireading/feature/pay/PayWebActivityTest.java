/*
 * Drives PayWebActivity, opened through the router with a pay URL, by calling its JsBridgeNative
 * interface as the web page would. The first test sends a pay request, checks the checkout
 * dialog's prices, pays through the WeChat page and returns RESULT_OK. It then polls while the
 * order is unpaid, marks the order paid on the stub server and waits for the page to finish. The
 * second test picks Alipay, runs AlipayActivity against the server and feeds its RESULT_FIRST_USER
 * back to the page. The third loads pay popups whose buttons JSON is empty or cut off, and checks
 * that the success and back paths still end without a popup.
 */
package com.melvatra.ireading.feature.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.pay.DialogConfigHandler;
import app.user.EnvManager;
import app.user.UserManager2;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiahulian.pay.sdk.third.alipay.AlipayActivity;
import com.baijiahulian.pay.sdk.third.wx.WeixinPayActivity;
import com.google.gson.JsonObject;
import com.melvatra.common.bean.dialog.DialogConfig;
import com.melvatra.common.bean.dialog.TargetPopup;
import com.melvatra.ireading.AppHost;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;

import stubs.server.StubServer;

/** Buying VIP on the pay page ("/app/pay"): the page's "pay" request, the checkout, then the order's status polled on the server. */
@RunWith(RobolectricTestRunner.class)
public class PayWebActivityTest {

    @Test
    public void payRequestOpensCheckoutAndPaidPollsOrderUntilServerSaysPaid() throws Exception {
        StubServer server = AppHost.server();
        UserManager2 session = AppHost.login("13911112222", "Lin");
        assertTrue(session.isLoggedIn());
        ARouter.getInstance().build("/app/pay").withString("extra_url", "http://127.0.0.1:1/mall/pay")
                .withBoolean("extra_pay_when_success", true).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PayWebActivity page = Robolectric.buildActivity(PayWebActivity.class, intent).setup().get();
        AppHost.settle();

        // With hasEverBuy 0, the checkout asserted below reads firstPurchasePrice 1990 as ￥19.9
        // payable and discountPrice 6900 as ￥69.0 total.
        JSONObject param = new JSONObject().put("orderId", "o-501").put("payOrderNumber", "7001").put("key", "k")
                .put("token", "").put("productName", "年度会员").put("price", 9900).put("discountPrice", 6900)
                .put("hasEverBuy", 0).put("firstPurchasePrice", 1990);
        // The request is a JSON string holding request and paramsJson, and paramsJson is itself a
        // JSON string.
        ask(page, new JSONObject().put("request", "pay").put("paramsJson", param.toString()).toString());
        // The pay request adds the checkout dialog under the tag checkout.
        CheckoutDialog checkout = (CheckoutDialog) page.getSupportFragmentManager().findFragmentByTag("checkout");
        assertEquals("￥19.9", checkout.getBinding().priceText.getText().toString());
        assertEquals("￥69.0", checkout.getBinding().productTotalPrice.getText().toString());
        // The clock moves on a second before the pay tap, past the click debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        checkout.getBinding().pay.performClick();
        AppHost.settle();

        // The checkout starts the WeChat pay activity for a result, with payOrderNumber 7001
        // carried as the long extra purchase_id.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(WeixinPayActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(7001L, started.intent.getLongExtra("purchase_id", 0));
        // RESULT_OK with no data reports the checkout as done, after which the page polls the
        // order's status.
        shadowOf(page).receiveResult(started.intent, Activity.RESULT_OK, null);
        // Three rounds of settling plus three seconds each give the page about nine seconds of
        // polling on the looper clock while the order is unpaid.
        for (int poll = 0; poll < 3; poll++) {
            AppHost.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertFalse("unpaid: the page keeps polling", page.isFinishing());
        // The cached user stays non-VIP while the server has not marked the order paid.
        assertFalse(session.getUser().isVip);

        // Once the stub server marks o-501 paid, the page's polling lets it finish.
        server.markPaid("o-501");
        AppHost.idleUntil(page::isFinishing);
    }

    @Test
    public void failedAlipayPaymentReachesThePagesFailurePath() throws Exception {
        StubServer server = AppHost.server();
        AppHost.login("13911113333", "Lin");
        ARouter.getInstance().build("/app/pay").withString("extra_url", EnvManager.Companion.getInstance().getBaseUrl() + "mall/pay")
                .withBoolean("extra_pay_when_success", true).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PayWebActivity page = Robolectric.buildActivity(PayWebActivity.class, intent).setup().get();
        AppHost.settle();

        // The page hands over a pay token: the pay SDK's session starts from the page's activity.
        JSONObject param = new JSONObject().put("orderId", "o-502").put("payOrderNumber", "7002").put("key", "k")
                .put("token", "page-token").put("productName", "年度会员").put("price", 9900).put("discountPrice", 6900)
                .put("hasEverBuy", 1).put("firstPurchasePrice", 1990);
        ask(page, new JSONObject().put("request", "pay").put("paramsJson", param.toString()).toString());
        CheckoutDialog checkout = (CheckoutDialog) page.getSupportFragmentManager().findFragmentByTag("checkout");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Alipay is picked before the pay tap, so the checkout starts AlipayActivity instead of
        // the WeChat page.
        checkout.getBinding().aliPay.performClick();
        checkout.getBinding().pay.performClick();
        AppHost.settle();

        // The Alipay page asks the pay server (the stand-in) for the order's pay request, then pays.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(AlipayActivity.class.getName(), started.intent.getComponent().getClassName());
        // AlipayActivity is built from the started intent, so it runs with the extras the page set
        // and finishes itself.
        AlipayActivity alipay = Robolectric.buildActivity(AlipayActivity.class, started.intent).setup().get();
        AppHost.idleUntil(alipay::isFinishing);
        // The last pay request the server recorded is the one this Alipay run sent.
        JsonObject sent = server.payRequests().get(server.payRequests().size() - 1);
        assertEquals("7002", sent.get("purchase_id").getAsString());
        assertEquals("alipay", sent.get("pay_type").getAsString());

        // Not paid: the page gets the failure with its code and message.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(alipay).getResultCode());
        // The Alipay result code and intent are handed back to the page as its activity result.
        shadowOf(page).receiveResult(started.intent, shadowOf(alipay).getResultCode(), shadowOf(alipay).getResultIntent());
        // The page logs the failure under the PayWebActivity tag with the RESULT_FIRST_USER
        // prefix, and it stays open.
        assertTrue(ShadowLog.getLogsForTag("PayWebActivity").stream().anyMatch(log -> log.msg.startsWith("Activity.RESULT_FIRST_USER, code: ")));
        assertFalse(page.isFinishing());
    }

    @Test
    public void popupsWithoutUsableButtonsNeitherCrashNorHoldThePage() throws Exception {
        StubServer server = AppHost.server();
        AppHost.login("13911115555", "Lin");
        // Each round opens a fresh page: once with an empty button array, and once with a cut-off
        // string that is not valid JSON.
        for (String buttons : List.of("[]", "[{")) {
            ARouter.getInstance().build("/app/pay").withString("extra_url", "http://127.0.0.1:1/mall/pay").navigation();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            PayWebActivity page = Robolectric.buildActivity(PayWebActivity.class, intent).setup().get();
            // The test waits for the page's own popups to load before handing in its popup config.
            AppHost.idleUntil(() -> !page.popups.isEmpty());
            // Page 2's target popups, one for paySuccessed and one for closePage, both receive the
            // bad button string.
            new DialogConfigHandler(page).invoke(new DialogConfig(2, null, List.of(
                    new TargetPopup(63, "pop8", 2, "", "", buttons, "paySuccessed"),
                    new TargetPopup(63, "pop9", 2, "", "", buttons, "closePage"))));

            // Paid: the page fetches the user again, and neither shows a success popup nor reports one shown.
            int before = server.calls().size();
            // observeCheckout is called directly, as it would be after a finished payment.
            PayWebActivity.observeCheckout(page);
            for (int wait = 0; wait < 3; wait++) {
                AppHost.settle();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            }
            List<String> calls = server.calls().subList(before, server.calls().size()).stream()
                    .map(call -> call.get("call").getAsString()).toList();
            assertTrue(calls.contains("GET /ucenter/api/user/detail"));
            assertFalse(calls.contains("POST /app/popup/addUserPopup"));
            assertNull(page.getSupportFragmentManager().findFragmentByTag("paySuccessDialog"));
            // Back shows no retention popup either: the page closes.
            page.onBackPressed();
            // The button string is the assertion message, so a failure names the input that kept
            // the page open.
            assertTrue(buttons, page.isFinishing());
        }
    }

    /** What the page does: JsBridgeNative.callHandler("requestFromWeb", request, id). */
    private static void ask(PayWebActivity page, String request) throws Exception {
        // The shadow WebView returns the object the page registered under JsBridgeNative.
        Object entry = shadowOf(page.getWebFragment().webView).getJavascriptInterface("JsBridgeNative");
        // getMethod finds the public callHandler taking three strings, and setAccessible lets the
        // call go through even if the object's class is not public.
        Method call = entry.getClass().getMethod("callHandler", String.class, String.class, String.class);
        call.setAccessible(true);
        // The request is URL-encoded as UTF-8 and sent with callback id 1.
        call.invoke(entry, "requestFromWeb", URLEncoder.encode(request, "utf-8"), "1");
        // Settling lets the page act on the request before the caller looks for its result.
        AppHost.settle();
    }
}
