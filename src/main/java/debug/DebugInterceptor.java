package debug;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Debug-only interceptor (added when "XYHttpClient" is loggable at DEBUG): logs each call's
 * method, URL, status and time taken.
 */
public final class DebugInterceptor implements Interceptor {
    public final Context context;

    public DebugInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final long start = System.nanoTime();
        final Response response = chain.proceed(request);
        Log.d("XYHttpClient", request.method() + " " + request.url() + " -> " + response.code()
                + " (" + (System.nanoTime() - start) / 1000000L + " ms)");
        return response;
    }
}
