/*
 * Builds the crash-reporting components from one application context and wires them together. The
 * data store is created first, because the Java crash handler, the native handler and the reporter
 * all take that same store, along with the shared remote config and AppInfo. The native handler is
 * a single process-wide instance guarded by its class lock, and AppInfo gets a reference to it
 * once it exists. getInstance only reads the static instance field.
 */
package lorridex;

import android.content.Context;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import common.CarrierPreFetchManager;
import common.CrashListener;
import common.FileLockUtil;
import common.UploadManager;
import config.RemoteConfigManager;
import info.AppInfo;
import report.CrashReporter;

public final class CrashModule {

    public static int versionCode;
    public static CrashModule instance;
    public RemoteConfigManager remoteConfig;
    public final CrashDataStore store;
    public final JavaCrashHandler sessionManager;
    public CrashListener listener;
    public final NativeCrashHandler nativeHandler;
    public final CrashReporter reporter;
    public final Context context;

    public CrashModule(Context context, CrashListener listener, boolean enableNativeHandler) {
        // This static is overwritten on every construction, so the last CrashModule built decides
        // its value.
        versionCode = 1004;
        this.context = FileLockUtil.appContext(context);
        this.remoteConfig = RemoteConfigManager.getInstance();
        this.listener = listener;
        CrashDataStore store = new CrashDataStore(this.context, UploadManager.getInstance(), CarrierPreFetchManager.getInstance(),
                this.remoteConfig);
        this.store = store;

        AppInfo userInfo = AppInfo.getInstance(this.context);
         JavaCrashHandler sessionManager = new JavaCrashHandler(this.context, userInfo,
                this.remoteConfig, store);
        this.sessionManager = sessionManager;

        NativeCrashHandler handler;
        // Only the first construction in the process creates the native handler, so the context,
        // listener and enableNativeHandler passed to later constructions never reach it; later
        // constructions reuse the existing instance.
        synchronized (NativeCrashHandler.class) {
            if (NativeCrashHandler.k == null) {
                NativeCrashHandler.k = new NativeCrashHandler(this.context,
                        userInfo, store, listener,
                        enableNativeHandler);
            }
            handler = NativeCrashHandler.k;
        }
        this.nativeHandler = handler;
        // This runs after the synchronized block so AppInfo gets the shared handler, whether it
        // was just created or reused.
        userInfo.nativeCrashHandler = this.nativeHandler;

        CrashReporter reporter = new CrashReporter(this.context,
                this.remoteConfig, userInfo,
                listener, store);

        this.reporter = reporter;
    }

    public static synchronized CrashModule getInstance() {
        CrashModule crashModule;
        // Reads the shared field under the class lock; it stays null until some code assigns it.
        synchronized (CrashModule.class) {
            crashModule = instance;
        }
        return crashModule;
    }
}
