// Stand-in for PRDownloader (com.downloader.request.DownloadRequestBuilder, not served here):
// url, target folder and file name of a download, plus the request headers.
package com.downloader.request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DownloadRequestBuilder {
    final String url;
    final String dirPath;
    final String fileName;
    final HashMap<String, List<String>> headerMap = new HashMap<>();

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequestBuilder setHeader(String name, String value) {
        List<String> values = headerMap.computeIfAbsent(name, k -> new ArrayList<>());
        if (!values.contains(value)) values.add(value);
        return this;
    }

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}
