/*
 * Hosts a customer service chat page in a JS-bridge WebView. initWebView wires keyboard tracking,
 * cookies, downloads, bridge handlers and the close button, then loadCustomerServiceUrl waits for
 * an IM token from SupportViewModel and loads an authorize URL built from the token, the
 * environment and the current user. Page file inputs go through CustomWebChromeClient, which
 * stores the WebView callback in fileCallback and starts a picker or, after a permission request,
 * hands off to CameraCaptureCallback; handleFileChooserResult later answers and clears that
 * callback. Back presses either go to the page as a getPageBack bridge message or fall back to
 * native navigation. A layout listener measures keyboard height, which BottomPaddingRunnable and
 * animateBottomPadding use.
 */
package com.melvatra.feature.service;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.baijia.lib.jsbridge.JSBridgeWebView;
import com.melvatra.common.bean.CustomerServiceToken;
import com.melvatra.common.bean.User;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.kennyc.view.MultiStateView;

import app.audioplayer.LiveDataObserver;
import app.audioplayer.PaddingAnimatorListener;
import app.callback.PermissionResultConsumer;
import app.callback.PhotoResultCallback;
import app.jsbridge.JsBridgeAction;
import app.jsbridge.JsBridgeEventListener;
import app.jsbridge.JsBridgeEventHandler;
import app.jsbridge.JsBridgeRegistry;
import app.keyboard.KeyboardVisibilityCallback;
import app.result.HostedRowCallback;
import app.support.CustomerServiceActivity2;
import app.support.CameraCaptureCallback;
import app.support.DownloadLinkListener;
import app.support.FetchIMTokenContinuationKt;
import app.support.SupportViewModel;
import app.ui.UiUtils;
import app.ui.callbacks.ButtonClickListener;
import app.ui.callbacks.DialogClickListener;
import app.user.EnvManager;
import app.user.UserManager2;
import app.util.LogUtil;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.UUID;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.Observable;
import io.reactivex.internal.functions.ObjectHelper;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/service/customer_service")
public final class CustomerServiceActivity extends CustomerServiceActivity2 {
    public static final Companion Companion = new Companion();
    private static final String TAG = "CustomerServiceActivity";
    /**
     * Pending WebView file chooser callback. Each onShowFileChooser sets it, and it is reset to
     * null once handleFileChooserResult has answered it.
     */
    public ValueCallback<Uri[]> fileCallback;
    public Uri pendingImageUri;
    public File pendingImageFile;
    /**
     * Soft keyboard height in pixels. It stays 0 until the layout listener built in the
     * constructor sees a gap above 200, and BottomPaddingRunnable reads it.
     */
    public int keyboardHeight;
    /**
     * When true, onBackPressed first animates the WebView bottom padding back to 0.
     */
    public boolean nativeBackEnabled;
    /**
     * URLs whose back press is handled natively. pageBackByNative removes the current URL from
     * this list and jsBackUrls before going back.
     */
    public final ArrayList<String> nativeBackUrls = new ArrayList<>();
    /**
     * URLs whose back press is sent to the page as a getPageBack bridge message instead of
     * navigating natively.
     */
    public final ArrayList<String> jsBackUrls = new ArrayList<>();
    /**
     * Replaced by a fresh registry in initWebView; onActivityResult and onDestroy work on its
     * handlersById map.
     */
    public JsBridgeRegistry jsBridgeRegistry = new JsBridgeRegistry();
    /**
     * Creates the SupportViewModel on the first getValue() and reuses it after that, using the
     * activity's ViewModelStore, default factory and default creation extras through the three
     * provider functions.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(SupportViewModel.class),
        new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this),
        new CreationExtrasProvider(this));
    /**
     * Bound to the main looper. initWebView posts a delayed message to it, and onDestroy drops
     * anything still pending.
     */
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper());

    /**
     * Built in the constructor and added to rootLayout's tree observer by initWebView.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    public final ActivityResultLauncher<Intent> photoLauncher;

    /**
     * Every picker intent in onShowFileChooser is launched through this; its result goes to the
     * HostedRowCallback registered in the constructor.
     */
    public final ActivityResultLauncher<Intent> fileLauncher;

    /**
     * Chrome client returned by createWebChromeClient. It turns page file inputs into pickers or a
     * permission-gated capture flow, and it marks console messages as handled.
     */
    public final class CustomWebChromeClient extends CustomerServiceActivity2.ServiceWebChromeClient {

        public CustomWebChromeClient() {
            super();
        }

        /**
         * Maps the page's accept types and capture flag to a chooseType, then starts the matching
         * flow. Every path returns true, which tells WebView that the callback kept in
         * fileCallback will be answered later.
         */
        @Override
        public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                               WebChromeClient.FileChooserParams fileChooserParams) {
            // Log.isLoggable may throw, so each check here is wrapped and defaults to false; level
            // 3 is Log.DEBUG.
            boolean loggable = false;
            try {
                loggable = Log.isLoggable(TAG, 3);
            } catch (Exception ignored) {
            }
            if (loggable) {
                timber.log.Timber.tag(TAG).log(3, "onShowFileChooser");
            }

            CustomerServiceActivity activity = CustomerServiceActivity.this;
            // Stored before any flow starts so that handleFileChooserResult can answer it; a
            // callback left from an earlier call is overwritten.
            activity.fileCallback = valueCallback;

            // 1 image, 2 video, 3 image and video, 4 camera photo, 5 camera video, 0 any file
            int chooseType;
            // Labeled block, so that a capture-mode match can break out with its chooseType
            // already set.
            resolve:
            {
                if (fileChooserParams != null && fileChooserParams.isCaptureEnabled()) {
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    if (acceptTypes != null) {
                        for (String acceptType : acceptTypes) {
                            String typeMessage = "acceptTypes.forEach=" + acceptType;
                            boolean typeLoggable = false;
                            try {
                                typeLoggable = Log.isLoggable(TAG, 3);
                            } catch (Exception ignored) {
                            }
                            if (typeLoggable) {
                                timber.log.Timber.tag(TAG).log(3, typeMessage);
                            }
                            if (Intrinsics.areEqual(acceptType, "image/*")) {
                                chooseType = 4;
                                break resolve;
                            }
                            if (Intrinsics.areEqual(acceptType, "video/*")) {
                                chooseType = 5;
                                break resolve;
                            }
                        }
                    }
                    // Reached only when no accept type matched exactly; types such as image/png
                    // end up here.
                    chooseType = 0;
                } else {
                    String[] acceptTypes;
                    if (fileChooserParams != null && (acceptTypes = fileChooserParams.getAcceptTypes()) != null) {
                        chooseType = 0;
                        for (String acceptType : acceptTypes) {
                            String typeMessage = "acceptTypes.forEach=" + acceptType;
                            boolean typeLoggable = false;
                            try {
                                typeLoggable = Log.isLoggable(TAG, 3);
                            } catch (Exception ignored) {
                            }
                            if (typeLoggable) {
                                timber.log.Timber.tag(TAG).log(3, typeMessage);
                            }
                            if (Intrinsics.areEqual(acceptType, "image/*")) {
                                chooseType = chooseType == 2 ? 3 : 1;
                            } else if (Intrinsics.areEqual(acceptType, "video/*")) {
                                chooseType = chooseType == 1 ? 3 : 2;
                            }
                        }
                    } else {
                        chooseType = 0;
                    }
                }
            }

            String chooseMessage = "chooseFile: chooseType=" + chooseType;
            boolean chooseLoggable = false;
            try {
                chooseLoggable = Log.isLoggable(TAG, 3);
            } catch (Exception ignored) {
            }
            if (chooseLoggable) {
                timber.log.Timber.tag(TAG).log(3, chooseMessage);
            }

            Intent intent;
            ActivityResultLauncher<Intent> launcher;
            // Values 1 and 2 restrict the picker to images or videos; 0 and 3 allow any type. Each
            // picker uses GET_CONTENT with OPENABLE and multiple selection, wrapped in a system
            // chooser.
            if (chooseType != 1) {
                if (chooseType == 2) {
                    intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    launcher = activity.fileLauncher;
                    // Picker choices fall through to the shared launch call after the branches,
                    // except 0, which launches and returns inside its own branch.
                    intent = Intent.createChooser(intent, "Video Chooser");
                } else {
                    // Only 0, 4 and 5 reach here: 0 takes the any-file picker and returns early,
                    // while 4 and 5 become captureType.
                    if (chooseType != 3) {
                        int captureType;
                        if (chooseType != 4) {
                            if (chooseType != 5) {
                                intent = new Intent("android.intent.action.GET_CONTENT");
                                intent.addCategory("android.intent.category.OPENABLE");
                                intent.setType("*/*");
                                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                                launcher = activity.fileLauncher;
                                intent = Intent.createChooser(intent, "File Chooser");
                                launcher.launch(intent);
                                return true;
                            }
                            captureType = 5;
                        } else {
                            captureType = 4;
                        }
                        RxPermissions permissions = new RxPermissions(activity);
                        String[] permissionNames = {"android.permission.CAMERA",
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"};
                        // requestEach emits one Permission per name, three in all. buffer(3, 3)
                        // collects them into one list, and flatMap reduces that list to a single
                        // Boolean that is true only if every permission was granted.
                        Observable<Permission> requested = permissions.requestEach(permissionNames);
                        // These checks pass for the constant 3 used as both count and skip below.
                        ObjectHelper.verifyPositive(3, "count");
                        ObjectHelper.verifyPositive(3, "skip");
                        Observable<Boolean> results = requested.buffer(3, 3).flatMap(list -> list.isEmpty() ? Observable.<Boolean>empty() : Observable.just(list.stream().allMatch(p -> p.granted)), Integer.MAX_VALUE);
                        if (results == null) {
                            throw new NullPointerException("source is null");
                        }
                        // The Boolean reaches CameraCaptureCallback, built with the activity and
                        // captureType, through PermissionResultConsumer. The chooser returns true
                        // without waiting for the permission answer.
                        CameraCaptureCallback captureCallback = new CameraCaptureCallback(activity, captureType);
                        PermissionResultConsumer permissionConsumer = new PermissionResultConsumer(4, captureCallback);
                        results.subscribe(permissionConsumer);
                        return true;
                    }
                    intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    launcher = activity.fileLauncher;
                    intent = Intent.createChooser(intent, "Image Chooser");
                }
            } else {
                intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                launcher = activity.fileLauncher;
                intent = Intent.createChooser(intent, "Image Chooser");
            }
            launcher.launch(intent);
            return true;
        }

        /**
         * Returning true marks every console message as handled, so WebView does not log page
         * console output itself.
         */
        @Override
        public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return true;
        }

        /**
         * Brackets the base progress handling with the VdsAgent start and end hooks, in that
         * order.
         */
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            VdsAgent.onProgressChangedStart(view, newProgress);
            super.onProgressChanged(view, newProgress);
            VdsAgent.onProgressChangedEnd(view, newProgress);
        }
    }

    public static final class Companion {
    }

    /**
     * Runs the base setup first. With stateLayout set, it wires keyboard tracking, cookies,
     * downloads and bridge handlers before starting the token load; with stateLayout unset, it
     * throws through Intrinsics instead.
     */
    @Override
    public final void initWebView() {
        super.initWebView();
        MultiStateView r0 = this.stateLayout;
        if (r0 != null) {
            LogUtil.setViewAlpha(r0, 0.0f, 3);
            LogUtil.setOnRetryListener(r0, new DialogClickListener(8, this));
            View rootView = this.rootLayout;
            // Adds the keyboard height listener, which stays attached until it sees a gap above
            // 200.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
            KeyboardVisibilityEvent.setEventListener(this, this, new KeyboardVisibilityCallback(4, this));
            try {
                // Lets the page use third-party cookies; a failure is printed and setup continues.
                CookieManager.getInstance().setAcceptThirdPartyCookies(getWebView(), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            getWebView().setDownloadListener(new DownloadLinkListener(this));
            // A new registry replaces the field, so handlers that were waiting in the old one are
            // no longer reached by onActivityResult.
            JsBridgeRegistry registry = new JsBridgeRegistry();
            this.jsBridgeRegistry = registry;
            JSBridgeWebView r1 = getWebView();
            // Registers every event under the name given by its JsBridgeAction annotation
            for (Object event : registry.handlers) {
                // A handler class without the annotation leaves action null, and that null is
                // passed to registerHandler as is. An exception for one handler is logged and the
                // loop goes on to the next.
                try {
                    Annotation annotation = event.getClass().getAnnotation(JsBridgeAction.class);
                    String action;
                    if (annotation instanceof JsBridgeAction) {
                        action = ((JsBridgeAction) annotation).value();
                    } else {
                        action = null;
                    }
                    String eventMessage = "registerJsBridgeEvents: event=" + action;
                    boolean loggable = false;
                    try {
                        loggable = Log.isLoggable("JsBridge", 3);
                    } catch (Exception ignored) {
                    }
                    if (loggable) {
                        timber.log.Timber.tag("JsBridge").log(3, eventMessage);
                    }
                    r1.registerHandler(action, new JsBridgeEventListener(event, this, registry, r1));
                } catch (Exception e) {
                    LogUtil.logError("JsBridge",
                            android.support.v4.media.b_2.j("registerJsBridgeEvents\uff1aexception=")
                                    .append(e.getMessage()).toString(), null, 4);
                    e.printStackTrace();
                }
            }
            // The token load starts only after every bridge handler is registered, so any URL this
            // path loads finds them in place.
            loadCustomerServiceUrl();
            View closeView = this.closeButton;
            closeView.setOnClickListener(new ButtonClickListener(5, this));
            // Posts message 2 to handler 20,000 ms (20 s) later; onDestroy removes it if the
            // activity is destroyed first.
            this.handler.sendEmptyMessageDelayed(2, 20000L);
            return;
        }
        // Reached only when stateLayout is null. The Intrinsics call throws, so the throw null
        // after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("stateLayout");
        throw null;
    }

    /**
     * Shows LOADING, asks SupportViewModel for an IM token as LiveData and observes it with this
     * activity as lifecycle owner. LiveData delivers only while the activity is at least started
     * and stops after it is destroyed, and every later emission rebuilds and reloads the URL.
     */
    public final void loadCustomerServiceUrl() {
        MultiStateView r0 = this.stateLayout;
        if (r0 != null) {
            r0.setViewState(MultiStateView.ViewState.LOADING);
            SupportViewModel viewModel = (SupportViewModel) viewModel$delegate.getValue();
            LiveData tokenData = FetchIMTokenContinuationKt.fetchIMToken(viewModel);

            final class TokenLoadCallback extends Lambda implements Function1 {
                TokenLoadCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    try {
                        CustomerServiceToken serviceToken = (CustomerServiceToken) o;
                        // A null token switches the state view to ERROR; a non-null one shows
                        // CONTENT and builds the URL.
                        if (serviceToken != null) {
                            MultiStateView contentView = CustomerServiceActivity.this.stateLayout;
                            contentView.setViewState(MultiStateView.ViewState.CONTENT);
                            // The log records only whether imToken is null, never its value.
                            String tokenMessage = android.support.v4.media.b_2.j("\u63a5\u53e3\u8fd4\u56detoken:")
                                    .append(serviceToken.imToken == null ? "null" : "***").toString();
                            boolean loggable = false;
                            try {
                                loggable = Log.isLoggable(TAG, 3);
                            } catch (Exception ignored) {
                            }
                            if (loggable) {
                                timber.log.Timber.tag(TAG).log(3, tokenMessage);
                            }
                            CustomerServiceActivity2 webActivity = CustomerServiceActivity.this;
                            String authToken = serviceToken.imToken;
                            // Ordinals 0 and 1 share one host, 2 has its own, and 3 along with any
                            // other ordinal share a third. Each case differs only in its debug log
                            // text and host.
                            int ordinal = EnvManager.Companion.getInstance().env.ordinal();
                            String host;
                            switch (ordinal) {
                                case 0: {
                                    boolean envLoggable = false;
                                    try {
                                        envLoggable = Log.isLoggable(TAG, 3);
                                    } catch (Exception ignored) {
                                    }
                                    if (envLoggable) {
                                        timber.log.Timber.tag(TAG).log(3, "DEV \u73af\u5883");
                                    }
                                    host = "https://test-im-vendor.example";
                                    break;
                                }
                                case 1: {
                                    boolean envLoggable = false;
                                    try {
                                        envLoggable = Log.isLoggable(TAG, 3);
                                    } catch (Exception ignored) {
                                    }
                                    if (envLoggable) {
                                        timber.log.Timber.tag(TAG).log(3, "TEST \u73af\u5883");
                                    }
                                    host = "https://test-im-vendor.example";
                                    break;
                                }
                                case 2: {
                                    boolean envLoggable = false;
                                    try {
                                        envLoggable = Log.isLoggable(TAG, 3);
                                    } catch (Exception ignored) {
                                    }
                                    if (envLoggable) {
                                        timber.log.Timber.tag(TAG).log(3, "BETA \u73af\u5883");
                                    }
                                    host = "https://beta-im-vendor.example";
                                    break;
                                }
                                case 3: {
                                    boolean envLoggable = false;
                                    try {
                                        envLoggable = Log.isLoggable(TAG, 3);
                                    } catch (Exception ignored) {
                                    }
                                    if (envLoggable) {
                                        timber.log.Timber.tag(TAG).log(3, "\u7ebf\u4e0a\u73af\u5883");
                                    }
                                    host = "https://im-vendor.example";
                                    break;
                                }
                                default: {
                                    boolean envLoggable = false;
                                    try {
                                        envLoggable = Log.isLoggable(TAG, 3);
                                    } catch (Exception ignored) {
                                    }
                                    if (envLoggable) {
                                        timber.log.Timber.tag(TAG).log(3, "\u5176\u4ed6\u73af\u5883");
                                    }
                                    host = "https://im-vendor.example";
                                    break;
                                }
                            }
                            LogUtil.logInfo(TAG, "im_vendor_host:" + host);
                            // A null imToken gives the text authToken=null, because string
                            // concatenation renders null that way; the token is appended without
                            // URL encoding.
                            String authParam = "authToken=" + authToken;
                            StringBuilder avatarBuilder = android.support.v4.media.b_2.j("&avatar=");
                            User avatarUser = UserManager2.Companion.getInstance().getUser();
                            // userName starts empty and is filled further down. A missing user or
                            // field yields an empty value for each of these parameters.
                            String userName = "";
                            String avatar;
                            if (avatarUser == null || (avatar = avatarUser.headPic) == null) {
                                avatar = "";
                            }
                            // URLEncoder.encode with utf-8 declares UnsupportedEncodingException,
                            // which is caught at the end of invoke. UTF-8 is always supported by
                            // Java, so in practice it is not thrown.
                            String avatarParam = avatarBuilder.append(URLEncoder.encode(avatar, "utf-8")).toString();
                            StringBuilder mobileBuilder = android.support.v4.media.b_2.j("&mobile=");
                            User mobileUser = UserManager2.Companion.getInstance().getUser();
                            String mobile;
                            if (mobileUser == null || (mobile = mobileUser.phone) == null) {
                                mobile = "";
                            }
                            String mobileParam = mobileBuilder.append(mobile).toString();
                            StringBuilder customerIdBuilder = android.support.v4.media.b_2.j("&customerId=");
                            User idUser = UserManager2.Companion.getInstance().getUser();
                            String userId;
                            if (idUser == null || (userId = idUser.uid) == null) {
                                userId = "";
                            }
                            String customerIdParam = customerIdBuilder.append(userId).toString();
                            StringBuilder displayNameBuilder = android.support.v4.media.b_2.j("&displayName=");
                            User displayUser = UserManager2.Companion.getInstance().getUser();
                            String displayName;
                            if (displayUser == null || (displayName = displayUser.nickname) == null) {
                                displayName = "";
                            }
                            // Only avatar, displayName and userName are URL-encoded as UTF-8. The
                            // last two come from the user's displayName. Mobile and customerId are
                            // appended unencoded.
                            String displayNameParam = displayNameBuilder
                                    .append(URLEncoder.encode(displayName, "utf-8")).toString();
                            StringBuilder userNameBuilder = android.support.v4.media.b_2.j("&userName=");
                            User nameUser = UserManager2.Companion.getInstance().getUser();
                            if (nameUser != null) {
                                String name = nameUser.nickname;
                                if (name != null) {
                                    userName = name;
                                }
                            }
                            String userNameParam = userNameBuilder.append(URLEncoder.encode(userName, "utf-8"))
                                    .toString();
                            StringBuilder urlBuilder = new StringBuilder();
                            // Parameter order: host, the authorize path, authToken, from and
                            // kefuNumber. Next, androidx.activity.m.k is given the builder with
                            // the avatar, displayName, mobile and userName parameters. Last come
                            // homepage, customerId and titlebarLess=1.
                            urlBuilder.append(host);
                            urlBuilder.append("/auth/authorize?");
                            urlBuilder.append(authParam);
                            urlBuilder.append("&from=miaobi_app_mypage");
                            urlBuilder.append("&kefuNumber=100000310");
                            androidx.activity.m.k(urlBuilder, avatarParam, displayNameParam, mobileParam, userNameParam);
                            String resultUrl = urlBuilder.append("&homepage=App\u6211\u7684").append(customerIdParam)
                                    .append("&titlebarLess=1").toString();
                            LogUtil.logInfo(TAG, "resultUrl:" + withoutQuery(resultUrl));
                            // Stored on the base activity's url field, then read back through this
                            // activity; an empty result loads nothing.
                            webActivity.url = resultUrl;
                            if (!TextUtils.isEmpty(CustomerServiceActivity.this.url)) {
                                CustomerServiceActivity2 loader = CustomerServiceActivity.this;
                                String loadUrl = loader.url;
                                String startMessage = "startLoadUrl:" + withoutQuery(loadUrl);
                                boolean startLoggable = false;
                                try {
                                    startLoggable = Log.isLoggable("e", 3);
                                } catch (Exception ignored) {
                                }
                                if (startLoggable) {
                                    timber.log.Timber.tag("e").log(3, startMessage);
                                }
                                JSBridgeWebView webView = loader.getWebView();
                                // A new UUID for each load, so every load carries a distinct id
                                // when one is appended.
                                String requestId = UUID.randomUUID().toString();
                                // The id is added only when getAppendRequestId() is exactly
                                // Boolean.TRUE; null counts as false. The separator is ? when the
                                // URL has no query parameters and & otherwise. The built URL
                                // always carries authToken, so it gets &x-request-id= followed by
                                // the UUID.
                                if (Intrinsics.areEqual(loader.getAppendRequestId(), Boolean.TRUE)) {
                                    try {
                                        Uri uri = Uri.parse(loadUrl);
                                        StringBuilder requestUrlBuilder = new StringBuilder().append(loadUrl);
                                        Collection<String> queryParameterNames = uri.getQueryParameterNames();
                                        StringBuilder requestIdBuilder;
                                        String separator;
                                        if (queryParameterNames == null || queryParameterNames.isEmpty()) {
                                            requestIdBuilder = new StringBuilder();
                                            separator = "?x-request-id=";
                                        } else {
                                            requestIdBuilder = new StringBuilder();
                                            separator = "&x-request-id=";
                                        }
                                        loadUrl = requestUrlBuilder.append(requestIdBuilder.append(separator)
                                                .append(requestId).toString()).toString();
                                        String requestMessage = "resultUrl = " + withoutQuery(loadUrl)
                                                + ",currentTime = " + System.currentTimeMillis();
                                        boolean requestLoggable = false;
                                        try {
                                            // Level 4 is Log.INFO, unlike the DEBUG checks used
                                            // elsewhere in this class.
                                            requestLoggable = Log.isLoggable("e", 4);
                                        } catch (Exception ignored) {
                                        }
                                        if (requestLoggable) {
                                            timber.log.Timber.tag("e").log(4, requestMessage);
                                        }
                                    } catch (Exception e) {
                                        // Parsing fails before loadUrl is reassigned, so after
                                        // this warning the URL loads without the id.
                                        LogUtil.logWarning("e",
                                                android.support.v4.media.b_2.j("parseUrl exception ")
                                                        .append(e.getMessage()).toString(), 4);
                                        e.printStackTrace();
                                    }
                                }
                                webView.loadUrl(loadUrl);
                            }
                        } else {
                            MultiStateView errorView = CustomerServiceActivity.this.stateLayout;
                            errorView.setViewState(MultiStateView.ViewState.ERROR);
                        }
                        return Unit.INSTANCE;
                    } catch (UnsupportedEncodingException e) {
                        // Rethrows the checked encoding exception unchanged; the throw keyword
                        // only serves the compiler's flow analysis.
                        throw sneakyThrow(e);
                    }
                }
            }

            tokenData.observe(this, new LiveDataObserver(new TokenLoadCallback(), 2));
            return;
        }
        // Same exit as in initWebView when stateLayout is unset.
        Intrinsics.throwUninitializedPropertyAccessException("stateLayout");
        throw null;
    }

    /**
     * Animates the WebView's bottom padding from its current value to i over 100 ms with an
     * ease-in-out curve. PaddingAnimatorListener gets each frame's value, and the start value is
     * read when the call is made.
     */
    public final void animateBottomPadding(int i) {
        View view = getWebView();

        ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getPaddingBottom(), i);
        valueAnimator.addUpdateListener(new PaddingAnimatorListener(view, 1));
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(100L);
        valueAnimator.start();
    }

    /**
     * Answers the pending chooser callback once and clears it; with no pending callback it does
     * nothing. A null intent delivers an empty array. ClipData items fill the array in order, and
     * a non-null data string then replaces that array with its single URI. Example: three ClipData
     * items and no data string give three URIs.
     */
    public final void handleFileChooserResult(Intent intent) {
        if (this.fileCallback != null) {
            Uri[] uriArr = new Uri[0];
            if (intent != null) {
                String dataString = intent.getDataString();

                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    // The array is sized from the item count, holding one URI per item in ClipData
                    // order.
                    Uri[] uriArr2 = new Uri[clipData.getItemCount()];
                    int itemCount = clipData.getItemCount();
                    for (int i7 = 0; i7 < itemCount; i7++) {
                        uriArr2[i7] = clipData.getItemAt(i7).getUri();
                    }
                    uriArr = uriArr2;
                }
                if (dataString != null) {
                    uriArr = new Uri[]{
                        Uri.parse(dataString)};
                }
            }
            ValueCallback<Uri[]> valueCallback = this.fileCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(uriArr);
            }
            // Cleared after answering, so a later result that arrives without a new chooser finds
            // no callback and does nothing.
            this.fileCallback = null;
        }
    }

    /**
     * Value 0 forgets the current URL in both back lists, then runs the base onBackPressed
     * directly, skipping this class's override. Any other value finishes the activity.
     */
    public final void pageBackByNative(int i) {
        String message = "pageBackByNative:" + i;
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(TAG, 3);
        } catch (Exception ignored) {
        }
        if (loggable) {
            timber.log.Timber.tag(TAG).log(3, message);
        }
        if (i == 0) {
            ArrayList<String> arrayList = this.nativeBackUrls;
            String url = getWebView().getUrl();
            // ArrayList.remove drops only the first equal entry; a URL that is not in the list
            // leaves it unchanged.
            arrayList.remove(url);
            ArrayList<String> arrayList2 = this.jsBackUrls;
            String url2 = getWebView().getUrl();
            arrayList2.remove(url2);
            super.onBackPressed();
            return;
        }
        finish();
    }

    /**
     * After the base setup, looks up ARouter's autowired service and lets it fill this activity's
     * annotated fields; a null service skips that step.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        com.alibaba.android.arouter.launcher.ARouter.getInstance();
        com.alibaba.android.arouter.launcher.ARouter.getInstance();
        AutowiredService service = (AutowiredService) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/arouter/service/autowired").navigation();
        if (service != null) {
            service.autowire(this);
        }
    }

    /**
     * Drops bridge handlers still waiting for results and runs the base teardown. It then removes
     * every pending message and callback from handler, since a null token matches all of them,
     * including the delayed message from initWebView.
     */
    @Override
    public final void onDestroy() {
        this.jsBridgeRegistry.handlersById.clear();
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * A bridge handler waiting under the request code (ScanQrCodeHandler under 1) takes the
     * result and answers its page request.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Base handling runs first, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
        // remove rather than get, so a handler answers at most one result and leaves the map.
        // Codes with no waiting handler are ignored.
        JsBridgeEventHandler waiting = this.jsBridgeRegistry.handlersById.remove(requestCode);
        if (waiting != null) {
            waiting.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void readIntentExtras() {
        super.readIntentExtras();
        Intent intent = getIntent();
        intent.getBooleanExtra("shouldBoostLight", false);
    }

    /**
     * Key code 4 is KEYCODE_BACK: it goes to onBackPressed and is reported as consumed. Every
     * other key uses the base handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        onBackPressed();
        return true;
    }

    /**
     * Supplies CustomWebChromeClient so that page file choosers, console messages and progress go
     * through it.
     */
    @Override
    public final WebChromeClient createWebChromeClient() {
        return new CustomWebChromeClient();
    }

    /**
     * If the current page URL is in jsBackUrls, the page gets a getPageBack message with BackType
     * 0 and the activity stays where it is. Otherwise pageBackByNative(0) goes back natively. A
     * null URL matches a list only if that list holds a null entry.
     */
    @Override
    public final void onBackPressed() {
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(TAG, 3);
        } catch (Exception ignored) {
        }
        if (loggable) {
            timber.log.Timber.tag(TAG).log(3, "onBackPressed is called");
        }
        // The padding reset runs before either branch, so the keyboard gap closes whatever happens
        // next.
        if (this.nativeBackEnabled) {
            animateBottomPadding(0);
        }
        if (CollectionsKt.contains(this.jsBackUrls, getWebView().getUrl())) {
            JSONObject object = new JSONObject();
            try {
                // JSONObject.put declares JSONException, which needs a null key to occur, so it
                // cannot happen for this fixed key; the catch rethrows it unchecked anyway.
                object.put("BackType", 0);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
            JSBridgeWebView webView = getWebView();
            JSBridgeWebView.Message message = new JSBridgeWebView.Message();
            message.data = object;
            message.handlerName = "getPageBack";
            // Queued while the bridge is still starting up, sent right away afterwards
            synchronized (webView) {
                ArrayList<JSBridgeWebView.Message> startupMessages = webView.startupMessages;
                if (startupMessages != null) {
                    startupMessages.add(message);
                } else {
                    webView.dispatchMessage(message);
                }
            }
        } else if (CollectionsKt.contains(this.nativeBackUrls, getWebView().getUrl())) {
            pageBackByNative(0);
        } else {
            pageBackByNative(0);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the cast is unchecked and the
        // original checked exception propagates. The method never returns; its declared return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /** Drops the query part so that tokens and user data stay out of the log. */
    private static String withoutQuery(String url) {
        if (url == null) {
            return null;
        }
        // Example: a/b?c=d gives a/b. A URL without ? comes back unchanged, and null gives null.
        int index = url.indexOf('?');
        return index < 0 ? url : url.substring(0, index);
    }

    /** The pending file chooser callback, as Kotlin callers name it (filePathCallback). */
    public ValueCallback<Uri[]> getFilePathCallback() {
        return this.fileCallback;
    }

    /**
     * Replaces any pending callback; handleFileChooserResult answers whatever is stored here at
     * that time.
     */
    public void setFilePathCallback(ValueCallback<Uri[]> callback) {
        this.fileCallback = callback;
    }

    /**
     * The launchers are registered here because AndroidX requires registerForActivityResult before
     * the activity reaches STARTED. The keyboard listener is only built here and is attached in
     * initWebView.
     */
    public CustomerServiceActivity() {
        // Measures the soft keyboard height the first time it shows
        this.keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                Rect rect = new Rect();
                View rootView = CustomerServiceActivity.this.rootLayout;
                rootView.getWindowVisibleDisplayFrame(rect);
                // Height hidden below the visible frame. Example: screen height 2400 and frame
                // bottom 1600 give 800, which is stored and detaches the listener. A gap of 200 or
                // less is ignored, and the listener keeps waiting.
                int height = UiUtils.getScreenHeight(CustomerServiceActivity.this) - rect.bottom;
                if (height > 200) {
                    View layoutView = CustomerServiceActivity.this.rootLayout;
                    // Removing itself makes the first qualifying height the only one recorded; a
                    // later change in keyboard size does not update keyboardHeight.
                    layoutView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    CustomerServiceActivity.this.keyboardHeight = height;
                }
            }
        };
        this.photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PhotoResultCallback(5, this));
        this.fileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HostedRowCallback(11, this));
    }
}
