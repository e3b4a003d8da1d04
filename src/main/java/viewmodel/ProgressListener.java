package viewmodel;

/**
 * Upload progress callback: told the bytes written so far and the total (-1 when unknown).
 */
public interface ProgressListener {
    void onProgress(long bytesWritten, long contentLength);
}
