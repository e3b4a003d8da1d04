package com.melvatra.feature.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kennyc.view.MultiStateView;
import com.melvatra.ireading.AppHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** The customer-service page ("/service/customer_service") and the requests its page sends over the bridge. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {

    @Test
    public void privilegeCheckWithNoTypeIsAnsweredFalseOnceAndAsksNothing() throws Exception {
        AppHost.login("13911114444", "Lin");
        ARouter.getInstance().build("/service/customer_service").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class, intent).setup().get();
        AppHost.idleUntil(() -> service.stateLayout.getViewState() == MultiStateView.ViewState.CONTENT);

        post(service, new JSONObject().put("handlerName", "checkIndicatePrivilege").put("callbackId", "7")
                .put("data", new JSONObject().put("type", "")));
        AppHost.settle();

        JSONObject answer = answer(service);
        assertEquals("7", answer.getString("responseId"));
        assertEquals(false, answer.get("responseData"));
        assertNull(service.getSupportFragmentManager().findFragmentByTag("RxPermissions"));
    }

    /** What the page does: JSBridgeNative.postMessage(message). */
    private static void post(CustomerServiceActivity service, JSONObject message) throws Exception {
        Object entry = shadowOf(service.getWebView()).getJavascriptInterface("JSBridgeNative");
        Method postMessage = entry.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(entry, message.toString());
    }

    /** The last message the page received: window.onJSBridgeMessage(message). */
    private static JSONObject answer(CustomerServiceActivity service) throws Exception {
        String script = shadowOf(service.getWebView()).getLastEvaluatedJavascript();
        return new JSONObject(script.substring(script.indexOf("onJSBridgeMessage(") + 18, script.length() - 1));
    }
}
