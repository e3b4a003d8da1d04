// Auth-page step of the one-key sign-in wrapper: bound to the sign-in manager by initSdk.
package app.carrier.prefetch;

import android.content.Context;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

public final class AuthManager {
    private static final AuthManager INSTANCE = new AuthManager();

    public Listener listener;
    public Context context;
    public GenAuthnHelper authnHelper;
    public String appId;

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the carrier's auth page for the pre-fetched number (operator). Its answer goes to the
     * listener: 1000 with the SDK's JSON (holding the token) when the user signed in there, else the
     * SDK's result code.
     */
    public void openAuthPage(String operator, long startTime, long endTime) {
        Listener target = this.listener;
        if (this.authnHelper == null) {
            if (target != null) {
                target.onAuthResult(1014, operator, n3.ViewBindings.buildResult(1014, "未初始化", "not initialised"), startTime, endTime);
            }
            return;
        }
        this.authnHelper.loginAuth(this.appId, "", (requestCode, json) -> {
            if (target == null) {
                return;
            }
            String resultCode = json.optString("resultCode");
            if ("103000".equals(resultCode) && json.optString("token").length() > 0) {
                target.onAuthResult(1000, operator, json.toString(), startTime, endTime);
            } else {
                int code;
                try {
                    code = Integer.parseInt(resultCode);
                } catch (NumberFormatException e) {
                    code = 1011;
                }
                target.onAuthResult(code, operator, json.toString(), startTime, endTime);
            }
        });
    }

    /** Bound by the sign-in manager (login/internal/AuthListener). */
    public interface Listener {
        default void onAuthResult(int code, String operator, String result, long startTime, long endTime) {
        }
    }
}
