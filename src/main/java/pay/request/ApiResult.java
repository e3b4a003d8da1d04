/*
 * Carries a code and payload to failure callbacks. With the int constructor, append fills a
 * 256-slot array, using code as the next index and dropping items once the array is full.
 */
package pay.request;

import java.io.Serializable;

/**
 * Result code and payload of a request.
 */
public final class ApiResult {

    public int code;
    public Serializable data;

    public ApiResult(int code, String data) {
        this.code = code;
        this.data = data;
    }

    public ApiResult(int data) {
        super();
        this.data = (Serializable) new Object[256];
    }

    public final void append(Object data) {
        if (code < ((Object[]) this.data).length) {
            ((Object[]) (this.data))[code] = data;
            code += 1;
        }
    }
}
