/*
 * Opens BridgeWebActivity as an in-app link does, then plays the web page's side of the JS bridge.
 * ask looks up the object registered as JsBridgeNative on the shadow WebView and invokes its
 * callHandler by reflection, as page script would. It then reads back the last JavaScript the app
 * evaluated, which carries the answer. The tests compare the getUserInfo and getToken answers for
 * a page under the environment's webUrl with those for a page on another host.
 */
package com.melvatra.ireading.feature.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ui.JsonHolder;
import app.user.EnvManager;
import app.user.UserManager2;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.User;
import com.melvatra.core.web.BridgeWebView;
import com.melvatra.core.web.BridgeWebViewFragment;
import com.melvatra.ireading.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.net.URLEncoder;

/** The in-app web page ("/app/web") and the requests its page sends to the app over the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class BridgeWebActivityTest {

    @Test
    public void pageAsksForTheUserAndGetsTheSessions() throws Exception {
        UserManager2 session = UserManager2.Companion.getInstance();
        session.setUser(JsonHolder.json.decodeFromString(User.Companion.serializer(),
                "{\"userId\":\"u7\",\"nickname\":\"Mei\",\"gradeId\":4,\"firstRegister\":0}"));
        // The page sits under EnvManager's configured webUrl, unlike the other test's page.
        BridgeWebView web = open(EnvManager.Companion.getInstance().env.webUrl + "/page.html");

        String user = ask(web, "getUserInfo");
        assertTrue(user, user.contains("u7") && user.contains("Mei"));
    }

    @Test
    public void aPageFromAnotherHostGetsNeitherTheTokenNorTheUser() throws Exception {
        UserManager2 session = UserManager2.Companion.getInstance();
        session.setUser(JsonHolder.json.decodeFromString(User.Companion.serializer(),
                "{\"userId\":\"u7\",\"nickname\":\"Mei\",\"gradeId\":4,\"firstRegister\":0}"));
        session.setToken("t-session-7");
        // A URL outside the configured webUrl; only the page's address matters to the check here.
        BridgeWebView web = open("http://127.0.0.1:1/page.html");

        String token = ask(web, "getToken");
        // The answer is also the assertion message, so a failure prints exactly what the page
        // received.
        assertFalse(token, token.contains("t-session-7"));
        String user = ask(web, "getUserInfo");
        assertFalse(user, user.contains("u7") || user.contains("Mei"));
    }

    /** Opens the page as a link in the app does ("/app/web") and returns its web view. */
    static BridgeWebView open(String url) throws Exception {
        ARouter.getInstance().build("/app/web").withString("url", url)
                .withString("web_title", "Page").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BridgeWebActivity activity = Robolectric.buildActivity(BridgeWebActivity.class, intent).setup().get();
        // settle lets the fragment attach its web view before it is read from fragmentContainer.
        AppHost.settle();
        return ((BridgeWebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).webView;
    }

    /** What the page does: JsBridgeNative.callHandler("requestFromWeb", request, id); returns the answer it gets back. */
    static String ask(BridgeWebView web, String request) throws Exception {
        Object entry = shadowOf(web).getJavascriptInterface("JsBridgeNative");
        Method call = entry.getClass().getMethod("callHandler", String.class, String.class, String.class);
        // getMethod finds only public methods, but invoking one still needs setAccessible when the
        // class that declares it is not public.
        call.setAccessible(true);
        // The request is sent as URL-encoded JSON {"request": name}, and the name also serves as
        // the callback id.
        call.invoke(entry, "requestFromWeb", URLEncoder.encode("{\"request\":\"" + request + "\"}", "utf-8"), request);
        AppHost.settle();
        // The answer is the last evaluateJavascript call the shadow recorded. It is the reply to
        // this request only if nothing else ran JavaScript in the meantime.
        return shadowOf(web).getLastEvaluatedJavascript();
    }
}
