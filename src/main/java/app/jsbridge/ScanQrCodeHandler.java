/*
 * Serves the scanQrCode bridge action: handle saves the reply callback, asks for the camera
 * permission, and on grant registers itself in the registry's handlersById under code 1 and starts
 * a routed activity for result with that code. onActivityResult builds the JSON reply with a
 * scanResult field and sends it to the saved callback; a denial calls it directly with a non-OK
 * result so the page still gets an empty scanResult. The callback field is shared, so a second
 * call before the first result replaces the callback that gets answered.
 */
package app.jsbridge;

import android.annotation.SuppressLint;

import android.content.Intent;

import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

import com.baijia.lib.jsbridge.JSBridgeWebView;

import com.melvatra.feature.service.CustomerServiceActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.Observable;

@JsBridgeAction("scanQrCode")
public final class ScanQrCodeHandler implements JsBridgeEventHandler {
    public static final Companion Companion = new Companion();
    public JSBridgeWebView.ResultCallback<Object> callback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // The reply keeps its empty scanResult unless the result is OK (-1) for request code 1
            // and carries a non-null extra; it is sent whenever a callback is saved.
            JSONObject result = new JSONObject();
            result.put("scanResult", "");
            String content;
            if (resultCode == -1) {
                if (requestCode == 1) {
                    String scanResult;
                    // A null intent, as on the denial paths, leaves the result null.
                    if (intent != null)
                        scanResult = intent.getStringExtra("backtoLastActivity");
                    else
                        scanResult = null;

                    content = "网页扫码结果为:" + scanResult;
                    Intrinsics.checkNotNullParameter(content, "content");
                    boolean isLoggable;
                    try {
                        isLoggable = Log.isLoggable("k", Log.DEBUG);
                    } catch (Exception e) {
                        isLoggable = false;
                    }
                    if (isLoggable) {
                        timber.log.Timber.tag("k");
                        timber.log.Timber.log(Log.DEBUG, content);
                    }

                    if (scanResult != null)
                        result.put("scanResult", scanResult);
                }

            }

            JSBridgeWebView.ResultCallback<Object> resultCallback = this.callback;
            if (resultCallback != null)
                resultCallback.onResult(result);
        } catch (Throwable thrown) {
            // put can throw the checked JSONException; sneakyThrow rethrows it unchanged without a
            // throws clause on this override.
            throw sneakyThrow(thrown);
        }

    }

    @Override
    @SuppressLint({"CheckResult"})
    public void handle(final CustomerServiceActivity activity, final JsBridgeRegistry registry, final JSBridgeWebView webView, Object data, com.baijia.lib.jsbridge.ResponseCallback callback) {
        this.callback = callback;
        RxPermissions rxPermissions = new RxPermissions(activity);
        String[] permissions = {"android.permission.CAMERA"};
        Observable<Permission> permissionResults = rxPermissions.requestEach(permissions);
        if (permissionResults == null) {
            throw new NullPointerException("source is null");
        }
        permissionResults.subscribe((new x7.i0_2(4, (Function1) (Object o) -> {
							Permission permission = (Permission)o;
							if (permission.granted) {
								com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
								// LogisticsCenter.completion fills in the route's target, so
								// getDestination below yields the activity class the intent
								// starts.
								Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/home");
								com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard);
								Intent intent = new Intent(activity, postcard.getDestination());
								intent.putExtra("backtoLastActivity", true);
								// Registration comes before startActivityForResult and uses the
								// same code 1 that the result will carry.
								registry.handlersById.put(1, this);
								activity.startActivityForResult(intent, 1);
							} else if (permission.shouldShowRequestPermissionRationale) {
								ScanQrCodeHandler.Companion companion = ScanQrCodeHandler.Companion;
								boolean isLoggable = false;

								try {
									isLoggable = Log.isLoggable("k", Log.DEBUG);
								} catch (Exception e) {
									isLoggable = false;
								}

								if (isLoggable) {
									timber.log.Timber.tag("k");
									timber.log.Timber.log(Log.DEBUG, "需要相机权限");
								}
								// Result code 0 fails the OK check, so the page receives an empty
								// scanResult.
								onActivityResult(1, 0, null);

							} else {
								ScanQrCodeHandler.Companion companion = ScanQrCodeHandler.Companion;
								boolean isLoggable = false;

								try {
									isLoggable = Log.isLoggable("k", Log.DEBUG);
								} catch (Exception e) {
									isLoggable = false;
								}

								if (isLoggable) {
									timber.log.Timber.tag("k");
									timber.log.Timber.log(Log.DEBUG, "需要配置相机权限");
								}
								// Same empty reply as the rationale case.
								onActivityResult(1, 0, null);

							}

							return Unit.INSTANCE;
						}
					))
				);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
    }
}
