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

    /** Bound by the sign-in manager (login/internal/AuthListener). */
    public interface Listener {
    }
}
