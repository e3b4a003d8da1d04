// Stand-in for PRDownloader (com.mindorks.android:prdownloader / com.downloader, not served
// here): download(url, dirPath, fileName) starts a request builder.
package com.downloader;

import com.downloader.request.DownloadRequestBuilder;

public final class PRDownloader {
    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
