// Number-check step of the one-key sign-in wrapper: bound to the sign-in manager by initSdk.
package app.carrier.prefetch;

import android.content.Context;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

public final class CheckManager {
    private static final CheckManager INSTANCE = new CheckManager();

    public Listener listener;
    public Context context;
    public GenAuthnHelper authnHelper;
    public String appId;

    public static CheckManager getInstance() {
        return INSTANCE;
    }

    /** Bound by the sign-in manager (login/internal/CheckListener). */
    public interface Listener {
    }
}
