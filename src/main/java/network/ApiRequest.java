package network;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One pay-SDK request: its URL, form values, file parts and headers; bodyType 2 posts a form
 * (multipart when it has files).
 */
public final class ApiRequest {
    public final String url;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, File> fileParams = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public int bodyType;

    public ApiRequest(String url) {
        this.url = url;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }
}
