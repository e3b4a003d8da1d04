package com.melvatra.ireading;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import app.api2.UserApi;
import app.prefs.AgreePolicyKeyKt;
import app.user.UserManager2;
import com.melvatra.common.bean.User;
import com.melvatra.common.httpclient.HttpResponse;
import app.prefs2.PrefsKtKt;
import app.ui.JsonHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.robolectric.RuntimeEnvironment;
import stubs.server.StubServer;

/** What tests and the start run share: the server stand-in on a free loopback port, the main looper, screen PNGs. */
public final class AppHost {
    private static StubServer server;

    private AppHost() {
    }

    /** Started once per JVM, before the app's HTTP client is built, which reads app.baseUrl. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = new StubServer();
            System.setProperty("app.baseUrl", "http://127.0.0.1:" + server.start(0) + "/");
        }
        return server;
    }

    /**
     * Logs the phone in at the server stand-in as the phone login does (code sent, then login with it,
     * through the app's UserApi, whose client keeps the token the reply carries) and makes its user the session's.
     */
    public static User logIn(String phone) throws InterruptedException {
        StubServer stub = server();
        UserApi api = ApiClient.getInstance().create(UserApi.class);
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> api.sendDigitCode(phone, continuation));
        Map<String, String> form = Map.of("phone", phone, "code", stub.digitCode(phone), "loginType", "1");
        HttpResponse<User> reply = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> api.loginWithCode(form, continuation));
        UserManager2.Companion.getInstance().setUser(reply.data);
        return reply.data;
    }

    /**
     * Logs the phone in on the server stand-in through the app's own user API (code login), sets the
     * grade, and holds the server's user in the session, as the login screens do.
     */
    public static User login(String phone, int gradeId) throws InterruptedException {
        StubServer stub = server();
        UserApi api = ApiClient.getInstance().create(UserApi.class);
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.sendDigitCode(phone, c));
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.loginWithCode(
                Map.of("phone", phone, "code", stub.digitCode(phone), "loginType", "1"), c));
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.updateBaseInfo(
                Map.of("nick", "Lin", "gradeId", String.valueOf(gradeId)), c));
        HttpResponse<User> detail = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.getUserDetail(c));
        User user = detail.data;
        UserManager2.Companion.getInstance().setUser(user);
        return user;
    }

    /** The terms flag as the splash reads and its dialog writes it. */
    public static void setAgreed(boolean value) throws InterruptedException {
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> PrefsKtKt.putPreference(
                RuntimeEnvironment.getApplication(), AgreePolicyKeyKt.getAgreePolicyKey(), value, continuation));
    }

    /** The terms agreed, as after the splash's consent: the app's start-up (AppStarter) runs now. */
    public static void startAfterConsent() throws Exception {
        setAgreed(true);
        java.lang.reflect.Field started = app.starter.AppStarter.class.getDeclaredField("started");
        started.setAccessible(true);
        started.set(null, false);
        app.starter.AppStarter.start(RuntimeEnvironment.getApplication(), false);
    }

    /** The stand-in's JSON reply to GET PATH for the session TOKEN. */
    public static JsonObject get(String path, String token) throws Exception {
        return JsonParser.parseString(new String(call("GET", path, token).getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static Boolean agreed() throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> PrefsKtKt.getPreferenceFromContext(
                RuntimeEnvironment.getApplication(), AgreePolicyKeyKt.getAgreePolicyKey(), continuation));
    }

    /**
     * Runs the main looper, its clock 50 ms on each turn (for the screens' delays), until done holds;
     * coroutines on other threads post their results there.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Lets work on other threads (the data store, HTTP) post back, without moving the looper's clock. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * A session as a login leaves it: logs PHONE in on the server stand-in, names the child there (nickname,
     * grade 3), and hands the user and token to the app's session, as the login screens do.
     */
    public static UserManager2 login(String phone, String nickname) throws Exception {
        StubServer stub = server();
        call("GET", "ucenter/sendDigitCode?phone=" + phone, null);
        HttpURLConnection login = call("POST", "ucenter/login?phone=" + phone + "&code=" + stub.digitCode(phone), null);
        String token = login.getHeaderField("Authorization").substring(7);
        call("POST", "ucenter/api/user/updateBaseInfo?gradeId=3&nick=" + URLEncoder.encode(nickname, "UTF-8"), token);
        String body = new String(call("GET", "ucenter/api/user/detail", token).getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        UserManager2 session = UserManager2.Companion.getInstance();
        session.setUser(JsonHolder.json.decodeFromString(User.Companion.serializer(),
                JsonParser.parseString(body).getAsJsonObject().get("data").toString()));
        session.setToken(token);
        return session;
    }

    /** The user the stand-in holds for the session TOKEN, or null when it takes TOKEN as no session. */
    public static JsonObject serverUser(String token) throws Exception {
        String body = new String(call("GET", "ucenter/api/user/detail", token).getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
        return reply.has("data") ? reply.getAsJsonObject("data") : null;
    }

    private static HttpURLConnection call(String method, String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.baseUrl") + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        c.getResponseCode();
        return c;
    }

    /** The texts of the TextViews under root, a line each, as a person reads the screen. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) root).getText()).append('\n');
        } else if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Draws a window's views at phone size into target/screens/NAME.png. */
    public static File png(View root, String name) throws Exception {
        int width = 720;
        int height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
