// Stand-in for PRDownloader (com.downloader.request.DownloadRequest, not served here): start()
// fetches the url with HttpURLConnection on a thread into dirPath/fileName (through a .temp file)
// and reports the outcome on the main thread. A request for the same url, folder and name that
// is still running is not started twice; start() returns the request's id.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadRequest {
    private static final Set<Integer> running = ConcurrentHashMap.newKeySet();
    private final DownloadRequestBuilder spec;

    DownloadRequest(DownloadRequestBuilder builder) {
        spec = builder;
    }

    public int start(OnDownloadListener listener) {
        int id = (spec.url + File.separator + spec.dirPath + File.separator + spec.fileName).hashCode();
        if (!running.add(id)) return id;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File target = new File(spec.dirPath, spec.fileName);
            File temp = new File(spec.dirPath, spec.fileName + ".temp");
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(spec.url).openConnection();
                for (Map.Entry<String, List<String>> h : spec.headerMap.entrySet()) {
                    for (String v : h.getValue()) conn.addRequestProperty(h.getKey(), v);
                }
                conn.setConnectTimeout(20_000);
                conn.setReadTimeout(20_000);
                int code = conn.getResponseCode();
                if (code / 100 != 2) {
                    Error error = new Error(true, false, "HTTP " + code);
                    main.post(() -> listener.onError(error));
                    return;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
                } finally {
                    conn.disconnect();
                }
                if (!temp.renameTo(target)) throw new IOException("cannot rename to " + target);
                main.post(listener::onDownloadComplete);
            } catch (IOException | RuntimeException e) {
                // Deleting the partial file means every start downloads from the beginning in this
                // stub, unlike PRDownloader, which keeps the temp file so that a paused or failed
                // download can resume.
                temp.delete();
                Error error = new Error(false, true, e.toString());
                main.post(() -> listener.onError(error));
            } finally {
                running.remove(id);
            }
        }, "PRDownloader").start();
        return id;
    }
}
