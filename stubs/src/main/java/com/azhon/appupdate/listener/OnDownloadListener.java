// Stand-in for io.github.azhon:appupdate 3.x (OnDownloadListener, not served here): progress of
// the APK download, called on the main thread.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void error(Exception e);
}
