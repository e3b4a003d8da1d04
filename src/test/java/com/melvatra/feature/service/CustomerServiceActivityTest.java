/*
 * Drives CustomerServiceActivity, opened through its ARouter path, by acting as its web page: the
 * test calls the postMessage method of the WebView's JavascriptInterface named "JSBridgeNative"
 * with a JSON string of handlerName, callbackId and optional data. It reads the native reply from
 * the last JavaScript the WebView evaluated, whose onJSBridgeMessage argument is expected to carry
 * the callbackId as responseId plus a responseData value. Each test logs in a fresh phone with
 * AppHost.login(phone, nickname) and waits for the CONTENT state before posting anything.
 */
package com.melvatra.feature.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebChromeClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kennyc.view.MultiStateView;
import com.melvatra.ireading.AppHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;

/** The customer-service page ("/service/customer_service") and the requests its page sends over the bridge. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {

    @Test
    public void privilegeCheckWithNoTypeIsAnsweredFalseOnceAndAsksNothing() throws Exception {
        CustomerServiceActivity service = open("13911114444");

        post(service, new JSONObject().put("handlerName", "checkIndicatePrivilege").put("callbackId", "7")
                .put("data", new JSONObject().put("type", "")));
        // settle runs the looper without moving its clock, so replies computed on other threads
        // can post back.
        AppHost.settle();

        JSONObject answer = answer(service);
        assertEquals("7", answer.getString("responseId"));
        // The reply is compared with a boxed false, so the JSON must hold a boolean, not the
        // string "false".
        assertEquals(false, answer.get("responseData"));
        // No fragment with the "RxPermissions" tag means no permission request was started for the
        // empty type.
        assertNull(service.getSupportFragmentManager().findFragmentByTag("RxPermissions"));
    }

    @Test
    public void scanQrCodeAnswersThePageWithTheScanResult() throws Exception {
        CustomerServiceActivity service = open("13911114445");
        // With the camera already granted, scanQrCode opens the scanner at once instead of asking
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");

        post(service, new JSONObject().put("handlerName", "scanQrCode").put("callbackId", "8"));
        AppHost.settle();
        ShadowActivity.IntentForResult scan = shadowOf(service).getNextStartedActivityForResult();
        // The scanner's result is delivered through the "backtoLastActivity" extra, which the page
        // receives as scanResult.
        shadowOf(service).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("backtoLastActivity", "ABC-123"));
        AppHost.settle();

        JSONObject answer = answer(service);
        assertEquals("8", answer.getString("responseId"));
        assertEquals("ABC-123", answer.getJSONObject("responseData").getString("scanResult"));
    }

    @Test
    public void deniedCameraAnswersTheScanEmptyAndAVideoOrImageChooserOffersBoth() throws Exception {
        // The camera is not granted here, so scanQrCode first requests the permission.
        CustomerServiceActivity service = open("13911114446");

        post(service, new JSONObject().put("handlerName", "scanQrCode").put("callbackId", "9"));
        AppHost.settle();
        ShadowActivity.PermissionsRequest asked = shadowOf(service).getLastRequestedPermission();
        // The result is delivered by hand with the recorded request code and permissions, as a
        // user's refusal would arrive.
        service.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        AppHost.settle();
        JSONObject answer = answer(service);
        assertEquals("9", answer.getString("responseId"));
        // A refused camera still answers the callback, with an empty scanResult instead of no
        // reply.
        assertEquals("", answer.getJSONObject("responseData").getString("scanResult"));

        // The page asks for several files of both video and image types; only the mode and accept
        // types are filled in, the other parameters are empty.
        shadowOf(service.getWebView()).getWebChromeClient().onShowFileChooser(service.getWebView(), uris -> { },
                new WebChromeClient.FileChooserParams() {
                    @Override public int getMode() { return MODE_OPEN_MULTIPLE; }
                    @Override public String[] getAcceptTypes() { return new String[] {"video/*", "image/*"}; }
                    @Override public boolean isCaptureEnabled() { return false; }
                    @Override public CharSequence getTitle() { return null; }
                    @Override public String getFilenameHint() { return null; }
                    @Override public Intent createIntent() { return null; }
                });
        Intent chooser = shadowOf(service).getNextStartedActivity();
        assertEquals("*/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    private static CustomerServiceActivity open(String phone) throws Exception {
        AppHost.login(phone, "Lin");
        // The route only records a started intent, which is then used to build the activity by
        // hand.
        ARouter.getInstance().build("/service/customer_service").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class, intent).setup().get();
        AppHost.idleUntil(() -> service.stateLayout.getViewState() == MultiStateView.ViewState.CONTENT);
        return service;
    }

    /** What the page does: JSBridgeNative.postMessage(message). */
    private static void post(CustomerServiceActivity service, JSONObject message) throws Exception {
        Object entry = shadowOf(service.getWebView()).getJavascriptInterface("JSBridgeNative");
        Method postMessage = entry.getClass().getMethod("postMessage", String.class);
        // The interface object's class need not be public, so the method is made accessible before
        // invoke.
        postMessage.setAccessible(true);
        postMessage.invoke(entry, message.toString());
    }

    /** The last message the page received: window.onJSBridgeMessage(message). */
    private static JSONObject answer(CustomerServiceActivity service) throws Exception {
        String script = shadowOf(service.getWebView()).getLastEvaluatedJavascript();
        // 18 is the length of "onJSBridgeMessage(", and the final character, the closing
        // parenthesis, is dropped, which assumes the script ends right after the argument.
        return new JSONObject(script.substring(script.indexOf("onJSBridgeMessage(") + 18, script.length() - 1));
    }
}
