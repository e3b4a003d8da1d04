/*
 * Process-wide holder of the selected environment, created lazily on the first getInstance call
 * and starting at RELEASE. setEnv changes the in-memory value at once and then hands it to
 * saveEnvAsync in a coroutine on the main dispatcher; getBaseUrl reads the current value on each
 * call.
 */
package app.user;

import android.content.Context;

import com.melvatra.common.manager.Env;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class EnvManager {
    public Context context;
    public static final Companion Companion = new Companion();
    public static final Lazy instanceLazy;
    public final Env defaultEnv = Env.RELEASE;
    public final Preferences.Key<String> envKey = PreferencesKeys.stringKey("env");
    public Env env = this.defaultEnv;

    static {
        Lazy lazy;
        // Kotlin's lazy is synchronized by default, so concurrent first calls still share one
        // instance.
        lazy = LazyKt.lazy(() -> new EnvManager());
        instanceLazy = lazy;
    }

    public final void setEnv(final Env env) {
        Intrinsics.checkNotNullParameter(env, "value");
        // The field is set before the coroutine launches, so getBaseUrl sees the new env at once,
        // before the save finishes.
        this.env = env;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveEnvAsyncContinuationKt.saveEnvAsync(this, env, continuation));
    }

    /**
     * The API gateway the client is built with: the env's own, unless the "app.baseUrl" system
     * property names another server (e.g. a local one at http://127.0.0.1:8080/).
     */
    public final String getBaseUrl() {
        return System.getProperty("app.baseUrl", this.env.gatewayUrl);
    }

    public static final class Companion {
        public static EnvManager getInstance() {
            return (EnvManager) instanceLazy.getValue();
        }
    }
}
