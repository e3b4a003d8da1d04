// Look of the one-key sign-in auth page (a default one when the app sets none).
package app.carrier.prefetch;

import android.content.Context;

import com.cmic.gen.sdk.view.GenLoginClickListener;

import org.json.JSONObject;

public final class PageConfig {
    public final boolean dialogStyle;

    public PageConfig(Builder builder) {
        this.dialogStyle = builder.dialogStyle;
    }

    public static final class Builder {
        public boolean dialogStyle;
    }

    /** Told when the carrier page's login button is pressed; keeps the wrapper's token flag. */
    public static final class LoginClickListener implements GenLoginClickListener {
        @Override
        public void onLoginClickStart(Context context, JSONObject jsonObject) {
            app.state.SdkState.tokenRunning.set(true);
        }

        @Override
        public void onLoginClickComplete(Context context, JSONObject jsonObject) {
            app.state.SdkState.tokenRunning.set(false);
        }
    }
}
