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

import java.io.File;

import java.io.IOException;

import java.io.UnsupportedEncodingException;

import java.security.MessageDigest;

import java.security.NoSuchAlgorithmException;

import java.util.ArrayList;

import java.util.HashMap;

import java.util.List;

/**
 * Downloads a file named by the page into the app folder on external storage once storage
 * permissions are granted; outcomes are shown only as toasts.
 */
@JsBridgeAction("saveToLocal")
public final class SaveToLocalHandler implements JsBridgeEventHandler {
    public static final Companion Companion = new Companion();
    /**
     * These fields persist between calls on the shared instance. The permission lambda reads them
     * when results arrive, so a newer call may overwrite them first.
     */
    public String filename = "";
    public String url = "";
    public int type;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void handle(CustomerServiceActivity activity, JsBridgeRegistry registry, JSBridgeWebView webView, Object data, com.baijia.lib.jsbridge.ResponseCallback callback) {
        // With non-JSON data the fields keep their earlier values, and the flow still goes on to
        // the permission request.
        if (data != null && data instanceof JSONObject) {
            String filename = ((JSONObject) data).optString("filename");
            Intrinsics.checkNotNullExpressionValue(filename, "data.optString(\"filename\")");
            this.filename = filename;
            this.type = ((JSONObject) data).optInt("type");
            String url = ((JSONObject) data).optString("url");
            Intrinsics.checkNotNullExpressionValue(url, "data.optString(\"url\")");
            this.url = url;
            // An empty url stops here, before any permission prompt.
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

		ef.d_2 rxPermissions = new ef.d_2(activity);
		String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
		pf.b_2 permissionResults = ef.d_2.a(rxPermissions, pf.b_2.g(ef.d_2.b), permissions);
		ll.a_2.D(2, "count");
		ll.a_2.D(2, "skip");
		// Groups the per-permission results in buffers of count 2 and skip 2, matching the two
		// permissions requested above.
		pf.b_2 bufferedResults = new xf.d_2<>(permissionResults, 2, 2).d(new p3.c_2(), Integer.MAX_VALUE);
		if (bufferedResults == null) {
			throw new NullPointerException("source is null");
		}
		bufferedResults.c(new wf.d_2<>(new x7.f0_2(6, (Function1) (Object o) -> {
							ef.a_2 permission = (ef.a_2)o;
							if (permission.b) {
								// Type 120 only adds a toast; execution still continues to the
								// download.
								if (this.type == 120) {
									UiUtils.showToast(activity, "不支持打开该类型文件", 0, 6);
								}

								UiUtils.showToast(activity, "下载中...", 0, 6);
								StringBuilder builder = new StringBuilder();
								// For example "/storage/emulated/0/miaobi/download/"; the trailing
								// separator stays part of the folder passed on.
								String s4 = builder.append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/miaobi").append(File.separator).append("download").append(File.separator).toString();
								File file = new File(s4);
								File parentFile = file.getParentFile();
								if (parentFile != null) {
									if (!parentFile.exists()) {
										file.mkdirs();
									}
								}
								String content2 = "fileUrl: " + this.url + ", destFile: " + s4;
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
								String fileUrl = this.url;
								String destFile = s4;
								String fileName = this.filename;
								// Rejects names that resolve outside the folder, such as "../x";
								// an empty name resolves to the folder itself and passes.
								if (!isInsideFolder(destFile, fileName)) {
									UiUtils.showToast(activity, "下载失败", 0, 6);
									return Unit.INSTANCE;
								}
								w7.d_2 trdl = new w7.d_2(fileUrl, destFile, fileName);
								// 设置下载头部信息
								String referer = "https://h5.example/";
								// Referer is added at most once, and any values already set on the
								// request are kept.
								if (trdl.d == null) {
									trdl.d = new HashMap<String, List<String>>();
								}
								List<String> existingReferers = trdl.d.get("Referer");
								List<String> referers;
								if (existingReferers == null) {
									referers = new ArrayList<String>();
									trdl.d.put("Referer", referers);
								} else {
									referers = existingReferers;
								}
								if (!referers.contains(referer)) {
									referers.add(referer);
								}
								w7.a_2 downloadRequest = new w7.a_2(trdl);
								downloadRequest.j = new x7.x_2(8);
								downloadRequest.k = new SaveToLocalDownloadCallback(activity);
								// The request id is the hash of the MD5 hex of url, directory and file name
								String requestKey = downloadRequest.a + File.separator + downloadRequest.b + File.separator + downloadRequest.c;
								byte[] digest;
								try {
									digest = MessageDigest.getInstance("MD5").digest(requestKey.getBytes("UTF-8"));
								} catch (NoSuchAlgorithmException e) {
									throw new RuntimeException("NoSuchAlgorithmException", e);
								} catch (UnsupportedEncodingException e) {
									throw new RuntimeException("UnsupportedEncodingException", e);
								}
								// Each byte becomes two lowercase hex digits with zero padding, so
								// 0x0a gives "0a" and 16 bytes give 32 characters. hashCode then
								// folds this into an int, so different keys can share an id.
								StringBuilder hex = new StringBuilder(digest.length * 2);
								for (int i = 0; i < digest.length; i++) {
									int value = digest[i] & 0xff;
									if (value < 16) {
										hex.append("0");
									}
									hex.append(Integer.toHexString(value));
								}
								downloadRequest.l = hex.toString().hashCode();
								if (v7.b_2.c == null) {
									synchronized (v7.b_2.class) {
										if (v7.b_2.c == null) {
											v7.b_2.c = new v7.b_2();
										}
									}
								}
								v7.b_2 requestQueue = v7.b_2.c;
								// The id keys the queue map, so the same url, folder and name
								// replace an earlier queued request.
								requestQueue.a.put(downloadRequest.l, downloadRequest);
								downloadRequest.n = 1;
								downloadRequest.d = requestQueue.b.incrementAndGet();
								s7.a_2.a().a.a.submit(new v7.c_2(downloadRequest));
							} else if (permission.c) {
								boolean loggable;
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
     * Compares canonical paths so that ".." and symbolic links are resolved first. The added
     * separator keeps "/a/dl2" from matching the base "/a/dl". An IOException counts as outside.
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
