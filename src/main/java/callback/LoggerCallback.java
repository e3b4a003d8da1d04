package callback;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

/**
 * HTTP log sink of the API client (new LoggerCallback(8)): writes each line of the logging
 * interceptor to the "XYHttpClient" log when that tag is loggable at DEBUG.
 */
public final class LoggerCallback implements HttpLoggingInterceptor.Logger {
    public final int id;

    public LoggerCallback(int id) {
        this.id = id;
    }

    @Override
    public void log(String message) {
        if (Log.isLoggable("XYHttpClient", Log.DEBUG)) {
            Timber.tag("XYHttpClient").d(message);
        }
    }
}
