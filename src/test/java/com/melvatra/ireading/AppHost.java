package com.melvatra.ireading;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import app.api2.UserApi;
import app.prefs.AgreePolicyKeyKt;
import app.user.UserManager2;
import com.melvatra.common.bean.User;
import com.melvatra.common.httpclient.HttpResponse;
import java.util.Map;
import app.prefs2.PrefsKtKt;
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
