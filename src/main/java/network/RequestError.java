package network;

/**
 * Why a pay-SDK request failed: the HTTP status, or -1 when no reply came or it could not be read.
 */
public final class RequestError {
    public int code;
    public String message;

    public RequestError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
