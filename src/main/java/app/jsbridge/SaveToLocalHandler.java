/*
 * Serves the saveToLocal bridge action: it reads a file URL, name and type from the JSON payload,
 * asks for both storage permissions, and on grant downloads the URL into a fixed folder on
 * external storage with a Referer header. The two permission results are merged into one, and the
 * subscriber branches on it: grant starts the download, while a rationale case or any other denial
 * shows a toast. The name must resolve inside the folder before a request is built, and
 * SaveToLocalDownloadCallback reports the outcome; the bridge callback is never answered.
 */
package app.jsbridge;

import android.content.Intent;

import android.os.Environment;

import android.util.Log;

import app.ui.UiUtils;

import com.baijia.lib.jsbridge.JSBridgeWebView;

import com.melvatra.feature.service.CustomerServiceActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.json.JSONObject;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.Observable;
import io.reactivex.internal.functions.ObjectHelper;

import java.io.File;

import java.io.IOException;

import java.io.UnsupportedEncodingException;

import java.security.MessageDigest;

import java.security.NoSuchAlgorithmException;

import java.util.ArrayList;

import java.util.HashMap;

import java.util.List;

@JsBridgeAction("saveToLocal")
public final class SaveToLocalHandler implements JsBridgeEventHandler {
    public static final Companion Companion = new Companion();
    /**
     * These fields persist between calls on the shared instance; each call copies them before it
     * asks for permissions, so a newer call cannot change an earlier one's download.
     */
    public String filename = "";
    public String url = "";
    /**
     * Numeric file type from the payload; only the value 120 changes behaviour, by adding one
     * extra toast.
     */
    public int type;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void handle(CustomerServiceActivity activity, JsBridgeRegistry registry, JSBridgeWebView webView, Object data, com.baijia.lib.jsbridge.ResponseCallback callback) {
        // Without a JSON payload the fields keep what an earlier call stored, so the download
        // reuses that call's URL and name.
        if (data != null && data instanceof JSONObject) {
            String filename = ((JSONObject) data).optString("filename");
            Intrinsics.checkNotNullExpressionValue(filename, "data.optString(\"filename\")");
            this.filename = filename;
            this.type = ((JSONObject) data).optInt("type");
            String url = ((JSONObject) data).optString("url");
            Intrinsics.checkNotNullExpressionValue(url, "data.optString(\"url\")");
            this.url = url;
            // An empty URL ends the call here with a toast and no permission request; the fields
            // already hold this payload's values by then.
            if (this.url.length() == 0) {
        			String content = "文件地址为空，无法下载";
					boolean isLoggable = false;
					try {
						isLoggable = Log.isLoggable("SaveToLocalJsBridgeEvent", Log.DEBUG);
					}
					catch (Exception ignore) {
					}
					if (isLoggable) {
						timber.log.Timber.tag("SaveToLocalJsBridgeEvent");
						timber.log.Timber.log(Log.DEBUG, content);
					}
					UiUtils.showToast(activity, "文件地址为空，无法下载", 0, 6);
					return;
            }
        }

		final String requestUrl = this.url;
		final String requestFilename = this.filename;
		final int requestType = this.type;
		RxPermissions rxPermissions = new RxPermissions(activity);
		String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
		Observable<Permission> permissionResults = rxPermissions.requestEach(permissions);
		ObjectHelper.verifyPositive(2, "count");
		ObjectHelper.verifyPositive(2, "skip");
		// buffer(2, 2) gathers the two per-permission results into one list and the Permission
		// list constructor merges them, so the subscriber runs once per request with a combined
		// outcome; an empty buffer emits nothing.
		Observable<Permission> bufferedResults = permissionResults.buffer(2, 2).flatMap(list -> list.isEmpty() ? Observable.<Permission>empty() : Observable.just(new Permission(list)), Integer.MAX_VALUE);
		if (bufferedResults == null) {
			throw new NullPointerException("source is null");
		}
		bufferedResults.subscribe((new x7.f0_2(6, (Function1) (Object o) -> {
							Permission permission = (Permission)o;
							if (permission.granted) {
								// Type 120 only adds this toast; the download below still runs.
								if (requestType == 120) {
									UiUtils.showToast(activity, "不支持打开该类型文件", 0, 6);
								}

								UiUtils.showToast(activity, "下载中...", 0, 6);
								StringBuilder builder = new StringBuilder();
								// The path is built from the external storage root and ends in a
								// separator, and the same string is passed as the download folder.
								String s4 = builder.append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/miaobi").append(File.separator).append("download").append(File.separator).toString();
								File file = new File(s4);
								File parentFile = file.getParentFile();
								if (parentFile != null) {
									if (!parentFile.exists()) {
										file.mkdirs();
									}
								}
								String content2 = "fileUrl: " + requestUrl + ", destFile: " + s4;
								Intrinsics.checkNotNullParameter(content2, "content");
								boolean isLoggable = false;
								try {
									isLoggable = Log.isLoggable("SaveToLocalJsBridgeEvent", Log.DEBUG);
								}
								catch (Exception ignore) {
								}
								if (isLoggable) {
									timber.log.Timber.tag("SaveToLocalJsBridgeEvent");
									timber.log.Timber.log(Log.DEBUG, content2);
								}
								String fileUrl = requestUrl;
								String destFile = s4;
								String fileName = requestFilename;
								// A name that resolves outside the folder, such as one climbing up
								// with "..", ends the request with the failure toast and no
								// download.
								if (!isInsideFolder(destFile, fileName)) {
									UiUtils.showToast(activity, "下载失败", 0, 6);
									return Unit.INSTANCE;
								}
								DownloadRequestBuilder trdl = PRDownloader.download(fileUrl, destFile, fileName);
								// 设置下载头部信息
								String referer = "https://h5.example/";
								trdl.setHeader("Referer", referer);
								DownloadRequest downloadRequest = trdl.build();
								// Folder and name go to the downloader separately, and
								// SaveToLocalDownloadCallback toasts on success or failure.
								downloadRequest.start(new SaveToLocalDownloadCallback(activity));
							} else if (permission.shouldShowRequestPermissionRationale) {
								boolean loggable;
								// Rationale case: the user denied but can still be asked again, so
								// the toast only names the needed permission.
								String  s3 = "需要文件存储权限";
								loggable = false;
								try {
									loggable = Log.isLoggable("SaveToLocalJsBridgeEvent", Log.DEBUG);
								}
								catch (Exception ignore) {
								}
								if (loggable) {
									timber.log.Timber.tag("SaveToLocalJsBridgeEvent");
									timber.log.Timber.log(Log.DEBUG, s3);
								}
								UiUtils.showToast(activity, s3, 0, 6);
							} else {
								boolean loggable;
								// Denied without a rationale, which covers a permanent denial; the
								// toast points the user to the settings page.
								String  s3 = "需要去设置页面开启文件存储权限";
								loggable = false;
								try {
									loggable = Log.isLoggable("SaveToLocalJsBridgeEvent", Log.DEBUG);
								}
								catch (Exception ignore) {
								}
								if (loggable) {
									timber.log.Timber.tag("SaveToLocalJsBridgeEvent");
									timber.log.Timber.log(Log.DEBUG, s3);
								}
								UiUtils.showToast(activity, s3, 0, 6);
							}
							return Unit.INSTANCE;
						}
					))
				);
    }

    /**
     * Checks that folder/name resolves to the folder itself or below it by comparing canonical
     * paths, which resolve ".." and symlinks. Example: folder /s/d with name a.txt gives
     * /s/d/a.txt, which starts with /s/d/ and passes; name ../a.txt gives /s/a.txt and fails.
     * Appending the separator keeps a sibling such as /s/dx from passing the prefix test, and an
     * IOException counts as outside.
     */
    private static boolean isInsideFolder(String folder, String name) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(folder, name).getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public static final class Companion {
    }
}
