/*
 * Process-wide coordinator for carrier one-tap login. initSdk wires this package's listeners into
 * the init, pre-fetch, auth and check singletons and gives each one the context, one shared
 * GenAuthnHelper and the app id. fetchPhoneInfo runs a PhoneInfoFetchTask on the executor, and
 * results come back through the listeners to sendPhoneInfo or onAuthPageResult. Both post
 * main-thread tasks that call a page callback once and clear it. The SdkState flags
 * phoneInfoRunning and authPending keep a single fetch in flight, and onAuthPageResult clears
 * both.
 */
package login.internal;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import app.auth.OpenAuthCallback;
import app.callback.ActionCallback;
import app.callback.InitCallback;
import app.callback.PhoneInfoCallback;
import app.carrier.prefetch.AuthManager;
import app.carrier.prefetch.CarrierPreFetchManager;
import app.carrier.prefetch.CheckManager;
import app.carrier.prefetch.InitManager;
import app.carrier.prefetch.OperatorResolver;
import app.carrier.prefetch.PageConfig;
import app.carrier.prefetch.SdkConfig;
import app.carrier.prefetch.SearchHistoryLoader;
import app.carrier.prefetch.ThemeConfigStore;
import app.common.ViewBindings;
import app.state.SdkState;
import app.token.TokenCallback;
import app.util.DeviceUtil;
import app.util.LogUtil;
import app.util.MainHandler;
import app.util.SpStore;
import app.widget.PlayerCallback;
import app.widget.WidgetHolder;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.sdk.base.api.ToolUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kl.a_2;

public final class ShanYanManager {
    /**
     * Volatile so that the double-checked getInstance publishes a fully built manager to other
     * threads.
     */
    public static volatile ShanYanManager instance;
    public GenAuthnHelper authnHelper;
    public OpenAuthCallback authPageCallback;
    public PageConfig dialogPageConfig;
    public ActionCallback dialogCallback;
    public InitCallback authCallback;
    public ThreadPoolExecutor threadPool;
    public Context appContext;
    public CheckBox clauseCheckBox;
    public ViewGroup clauseContainer;
    public ExecutorService executor;
    public PageConfig loginPageConfig;
    public Button loginButton;
    public TokenCallback loginCallback;
    /**
     * A non-null value means a caller waits for phone info; PhoneInfoTask clears it after
     * delivery.
     */
    public PhoneInfoCallback pageCallback;
    public boolean pageOpen;
    public String operatorType;
    public PageConfig uiPageConfig;

    public ShanYanManager() {
        this.loginPageConfig = null;
        this.uiPageConfig = null;
        this.dialogPageConfig = null;
        this.operatorType = "0";
    }

    /**
     * The result is posted only while a page callback is set; otherwise it is dropped with no
     * history report. PhoneInfoTask checks the callback again on the main thread, because it may
     * be cleared before the task runs.
     */
    public static void sendPhoneInfo(final int code, final int subCode, final long startTime, final long endTime, final ShanYanManager manager, final String appId, final String carrierName, final String apiName, final String result, final String extra, final String phoneNumber, final String imsi, final boolean retryFlag, final boolean dualSim) {
        int level = SdkState.logLevel;
        if (manager.pageCallback != null) {
            LogUtil.trace();
            MainHandler.post(new PhoneInfoTask(code, subCode, startTime, endTime, manager, result, appId, carrierName, apiName, extra, phoneNumber, imsi, retryFlag, dualSim));
        }
    }

    /**
     * Starts a phone-info request unless one is already in flight; code 3 marks a request for the
     * auth page. Errors are not thrown. They go through dispatchResult, so they reach the
     * pre-fetch listener like any other result.
     */
    public final void fetchPhoneInfo(int code, long startTime, long endTime, String info) {
        PhoneInfoFetchTask phoneInfoFetchTask = new PhoneInfoFetchTask(this, code, startTime, endTime, info);
        // Without a context or an executor, the request ends at once with code 1014 and operator
        // Unknown_Operator.
        if (this.appContext == null || this.executor == null) {
            int level = SdkState.logLevel;
            CarrierPreFetchManager carrierPreFetchManager = CarrierPreFetchManager.getInstance();
            String message = ViewBindings.formatMessage(1014, "getPhoneInfoMethod()未初始化", "未初始化");
            carrierPreFetchManager.dispatchResult(1014, "Unknown_Operator", message, code, "1014", "getPhoneInfoMethod()未初始化", 0L, startTime, endTime, true);
            return;
        }
        if (DeviceUtil.getSimCount(this.appContext) > 0) {
            // getAndSet checks and claims the flag in one atomic step, so only one fetch runs at a
            // time. An auth request (code 3) that arrives during a fetch sets authPending instead,
            // and other codes are dropped.
            if (SdkState.phoneInfoRunning.getAndSet(true)) {
                if (code == 3) {
                    SdkState.authPending.set(true);
                    return;
                }
                return;
            } else {
                this.executor.execute(phoneInfoFetchTask);
                return;
            }
        }
        // When no SIM is readable, the request ends with code 1023 and inner code 200010.
        int level = SdkState.logLevel;
        CarrierPreFetchManager carrierPreFetchManager = CarrierPreFetchManager.getInstance();
        OperatorResolver resolver = OperatorResolver.getInstance();
        Context context = this.appContext;
        resolver.getClass();
        String operator = OperatorResolver.getOperator(context);
        String message = ViewBindings.formatMessage(200010, "无法识别sim卡或没有sim卡", "无SIM卡");
        carrierPreFetchManager.dispatchResult(1023, operator, message, code, "200010", "无法识别sim卡或没有sim卡", 0L, startTime, endTime, true);
    }

    /**
     * Must run before the other calls. It registers the listeners, shares one GenAuthnHelper among
     * the pre-fetch, auth and check managers, and sets the app id on each of them.
     */
    public final void initSdk(Context context) {
        InitManager.getInstance().listener = new ConfigListener(this);
        CarrierPreFetchManager.getInstance().listener = new ResultListener(this);
        AuthManager.getInstance().listener = new AuthListener(this);
        CheckManager.getInstance().listener = new CheckListener(this);
        this.authnHelper = GenAuthnHelper.getInstance(context);
        InitManager initManager = InitManager.getInstance();
        initManager.appId = "YOUR_APP_ID";
        initManager.context = context;
        CarrierPreFetchManager carrierPreFetchManager = CarrierPreFetchManager.getInstance();
        GenAuthnHelper prefetchHelper = this.authnHelper;
        carrierPreFetchManager.context = context;
        carrierPreFetchManager.authnHelper = prefetchHelper;
        carrierPreFetchManager.mode = 0;
        AuthManager authManager = AuthManager.getInstance();
        GenAuthnHelper authHelper = this.authnHelper;
        authManager.context = context;
        authManager.authnHelper = authHelper;
        authManager.appId = "YOUR_APP_ID";
        CheckManager checkManager = CheckManager.getInstance();
        GenAuthnHelper checkHelper = this.authnHelper;
        checkManager.context = context;
        checkManager.authnHelper = checkHelper;
        checkManager.appId = "YOUR_APP_ID";
        SdkConfig sdkConfig = SdkConfig.getInstance();
        sdkConfig.context = context;
        sdkConfig.appId = "YOUR_APP_ID";
        String savedVersion = SpStore.getString(this.appContext, "sdkVersion", "");
        if (ViewBindings.isEmpty(savedVersion) || !"2.3.4.5".equals(savedVersion)) {
            SpStore.putString(this.appContext, "sdkVersion", "2.3.4.5");
            SpStore.putLong(this.appContext, "initFlag", 0L);
            SpStore.putBoolean(this.appContext, "isInitCache", false);
            ShanYanManager manager = getInstance();
            Context currentContext = this.appContext;
            manager.getClass();
            // Cleanup failures are caught and printed, so initSdk still goes on to the history
            // loader and the thread pool.
            try {
                int level = SdkState.logLevel;
                GenAuthnHelper.getInstance(currentContext).delScrip();
                ToolUtils.clearCache(currentContext);
                SpStore.putBoolean(currentContext, "preInitStatus", false);
                SpStore.putLong(currentContext, "timeend", 0L);
            } catch (Exception e) {
                e.printStackTrace();
                int level = SdkState.logLevel;
            }
        }
        SearchHistoryLoader historyLoader = SearchHistoryLoader.getInstance();
        historyLoader.context = context;
        historyLoader.appId = "YOUR_APP_ID";
        ThreadPoolExecutor threadPoolExecutor = this.threadPool;
        // The pool is created only when it is absent or shut down, so repeated initSdk calls reuse
        // it. Extra tasks wait in the unbounded deque.
        if (threadPoolExecutor == null || threadPoolExecutor.isShutdown()) {
            this.threadPool = new ThreadPoolExecutor(8, Integer.MAX_VALUE, 120L, TimeUnit.SECONDS, new LinkedBlockingDeque());
        }
        // The OAID prefetch is queued on the pool, and initSdk returns without waiting for it.
        this.threadPool.execute(new OaidPrefetchTask(context));
    }

    /**
     * Ends an auth-page request. It first clears authPending and phoneInfoRunning on the caller's
     * thread, so a new fetch can start even when no callback waits. If an auth page callback is
     * set, it posts the delivery to the main thread and reports the full details; if none is set,
     * nothing is reported.
     */
    public final void onAuthPageResult(final int code, final String appId, final int subCode, final String carrierName, final String apiName, final String result, final String extra, final long startTime, final long endTime, final String phoneNumber, final String imsi, final boolean retryFlag, final boolean dualSim) {
        LogUtil.trace();
        SdkState.authPending.set(false);
        SdkState.phoneInfoRunning.set(false);
        if (this.authPageCallback != null) {
            MainHandler.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    OpenAuthCallback callback = ShanYanManager.this.authPageCallback;
                    if (callback != null) {
                        WeakReference weakReference = (WeakReference) callback.callbackRef;
                        WidgetHolder.Companion companion = WidgetHolder.Companion;
                        String message = "open auth page, code: " + code + ", result: " + result;
                        boolean loggable = false;
                        try {
                            loggable = Log.isLoggable("ShanYanManager", 3);
                        } catch (Exception ignored) {
                        }
                        if (loggable) {
                            a_2.a.getClass();
                            for (a_2.c_2 logSink : a_2.c) {
                                logSink.a.set("ShanYanManager");
                            }
                            a_2.a.c(3, message);
                        }
                        // Only a failure (any code but 1000) reaches the player callback, through
                        // onOpenFailed. The callback is cleared in both cases.
                        if (code != 1000) {
                            PlayerCallback playerCallback = (PlayerCallback) weakReference.get();
                            if (playerCallback != null) {
                                playerCallback.onOpenFailed();
                            }
                        }
                        ShanYanManager.this.authPageCallback = null;
                    }
                }
            });
            // The report is made right after posting, so it may come before the posted delivery
            // runs.
            SearchHistoryLoader.getInstance().report(code, appId, subCode, carrierName, apiName, result, extra, startTime, endTime, phoneNumber, imsi, retryFlag, dualSim);
        }
    }

    /**
     * Clears the tokenRunning flag; the manager, code and result arguments are not used.
     */
    public static void resetTokenFlag(ShanYanManager manager, int code, String result) {
        SdkState.tokenRunning.set(false);
    }

    /**
     * Copies page configs into ThemeConfigStore in this order of priority: dialog and UI together,
     * then dialog alone, then UI alone, with the login slot cleared in each case. If none of these
     * is set, it uses the login config when present, and otherwise a default that leaves the UI
     * and dialog slots untouched. It then always sets a fixed theme on authnHelper, so initSdk
     * must have set that helper first.
     */
    public final void configAuthTheme() {
        int level = SdkState.logLevel;
        if (this.dialogPageConfig != null && this.uiPageConfig != null) {
            ThemeConfigStore store = ThemeConfigStore.getInstance();
            store.loginConfig = null;
            store.uiConfig = this.uiPageConfig;
            store.dialogConfig = this.dialogPageConfig;
        } else if (this.dialogPageConfig != null) {
            ThemeConfigStore store = ThemeConfigStore.getInstance();
            store.loginConfig = null;
            store.uiConfig = null;
            store.dialogConfig = this.dialogPageConfig;
        } else if (this.uiPageConfig != null) {
            ThemeConfigStore store = ThemeConfigStore.getInstance();
            store.loginConfig = null;
            store.uiConfig = this.uiPageConfig;
            store.dialogConfig = null;
        } else if (this.loginPageConfig == null) {
            PageConfig.Builder builder = new PageConfig.Builder();
            PageConfig defaultConfig = new PageConfig(builder);
            ThemeConfigStore.getInstance().loginConfig = defaultConfig;
        } else {
            ThemeConfigStore store = ThemeConfigStore.getInstance();
            store.loginConfig = this.loginPageConfig;
            store.uiConfig = null;
            store.dialogConfig = null;
        }
        this.authnHelper.setAuthThemeConfig(new GenAuthThemeConfig.Builder().setNavTextColor(-16250872).setNumberColor(-13421773).setNumFieldOffsetY(140).setNumFieldOffsetY_B(-1).setLogBtnText("本机号码一键登录").setLogBtnOffsetY(220).setLogBtnOffsetY_B(-1).setLogBtnTextColor(-1).setPrivacyOffsetY(-1).setPrivacyOffsetY_B(30).setPrivacyState(true).setLogBtnClickListener(new PageConfig.LoginClickListener()).setClauseColor(-10066330, -16742960).build());
    }

    /**
     * Double-checked locking. The unlocked read serves every call after the first, and the second
     * check inside the lock keeps two threads from both creating a manager.
     */
    public static ShanYanManager getInstance() {
        if (instance == null) {
            synchronized (ShanYanManager.class) {
                if (instance == null) {
                    instance = new ShanYanManager();
                }
            }
        }
        return instance;
    }
}
