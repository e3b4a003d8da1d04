// Stand-in for io.github.azhon:appupdate 3.x (DownloadManager, not served here): downloads the
// APK at apkUrl into the app's external (else internal) cache folder with HttpURLConnection on a
// thread, reporting start, progress, the finished file or the error to the configured listener
// on the main thread. A file already there whose MD5 equals apkMD5 counts as done. It does not
// install the APK.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

/**
 * Holds one shared downloader whose setters fill in the fields that download() later reads on its
 * own thread. The volatile downloading and cancelled flags let cancel() and a repeated download()
 * see a transfer that is still running.
 */
public class DownloadManager {
    private static DownloadManager instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl = "";
    private String apkName = "update.apk";
    private String apkMD5 = "";
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private volatile boolean downloading;
    private volatile boolean cancelled;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager(context);
        return instance;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
        return this;
    }

    /** Kept for the notification the stand-in does not show. */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void download() {
        if (downloading) return;
        downloading = true;
        cancelled = false;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apk = new File(dir, apkName);
        OnDownloadListener listener = configuration.getOnDownloadListener();
        new Thread(() -> {
            try {
                post(() -> { if (listener != null) listener.start(); });
                if (apkMD5 != null && !apkMD5.isEmpty() && apk.exists() && apkMD5.equalsIgnoreCase(md5(apk))) {
                    post(() -> { if (listener != null) listener.done(apk); });
                    return;
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
                conn.setConnectTimeout(30_000);
                conn.setReadTimeout(30_000);
                if (conn.getResponseCode() / 100 != 2) throw new java.io.IOException("HTTP " + conn.getResponseCode());
                int max = conn.getContentLength();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    int total = 0, lastPercent = -1, n;
                    while ((n = in.read(buf)) != -1) {
                        if (cancelled) throw new java.io.InterruptedIOException("cancelled");
                        out.write(buf, 0, n);
                        total += n;
                        int percent = max > 0 ? (int) (total * 100L / max) : -1;
                        if (percent != lastPercent || max <= 0) {
                            lastPercent = percent;
                            int progress = total;
                            post(() -> { if (listener != null) listener.downloading(max, progress); });
                        }
                    }
                } finally {
                    conn.disconnect();
                }
                if (configuration.isEnableLog()) Log.d("AppUpdate", "downloaded " + apk);
                post(() -> { if (listener != null) listener.done(apk); });
            } catch (Exception e) {
                apk.delete();
                // A cancelled download ends quietly.
                if (!cancelled) post(() -> { if (listener != null) listener.error(e); });
            } finally {
                downloading = false;
            }
        }, "AppUpdate").start();
    }

    /** Stops a running download; the partial file is deleted. */
    public void cancel() {
        cancelled = true;
    }

    /** Drops the shared instance; the next getInstance makes a new one. */
    public static synchronized void releaseInstance() {
        instance = null;
    }

    /** Cancels any download and drops the shared instance. */
    public void release() {
        cancel();
        releaseInstance();
    }

    private void post(Runnable r) {
        main.post(r);
    }

    private static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) digest.update(buf, 0, n);
        }
        return String.format("%032x", new BigInteger(1, digest.digest()));
    }
}
