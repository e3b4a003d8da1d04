package app.user;

import android.content.Context;

import com.melvatra.common.manager.Env;

import dg.Lazy;

import og.Intrinsics;

public final class EnvManager {
    public Context context;
    public static final Companion Companion = new Companion();
    public static final Lazy instanceLazy;
    public final Env defaultEnv = Env.RELEASE;
    public final s0.d_2.a_2<String> envKey = p3.c_2.R("env");
    public Env env = this.defaultEnv;

    static {
        Lazy lazy;
        // Built on the first getInstance call, so one EnvManager is shared for the whole process.
        lazy = p3.c_2.G(() -> new EnvManager());
        instanceLazy = lazy;
    }

    public final void setEnv(final Env env) {
        Intrinsics.checkNotNullParameter(env, "value");
        // Assigned before the save work is launched, so env already reads the new value while that
        // work is still pending.
        this.env = env;
        dh.c_2 dispatcher = xg.l0_2.a;
        hc.a_2.c0(hc.a_2.g(ch.k_2.a), null, 0, new SaveEnvAsyncContinuation(env, this, null), 3);
    }

    public static final class Companion {
        public static EnvManager getInstance() {
            return (EnvManager) instanceLazy.getValue();
        }
    }
}
