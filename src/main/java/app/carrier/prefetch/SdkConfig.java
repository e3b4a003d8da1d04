// App id and context the one-key sign-in wrapper was set up with.
package app.carrier.prefetch;

import android.content.Context;

public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    public Context context;
    public String appId;

    public static SdkConfig getInstance() {
        return INSTANCE;
    }
}
