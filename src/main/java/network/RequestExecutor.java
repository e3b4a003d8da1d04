/*
 * Sends pay-SDK requests over OkHttp and reports each outcome on the main thread. execute turns an
 * ApiRequest into a form or multipart POST, enqueues it and returns a RequestHandle at once.
 * OkHttp's callback thread then either reads the reply into the model class with Gson or builds a
 * RequestError from the HTTP status, or from -1 when no reply came or the reply could not be read.
 * One Gson and one main-thread Handler serve every call.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import i5.ResultModel;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The pay SDK's HTTP client: posts an ApiRequest, reads the JSON reply into the model class with
 * Gson and answers the callback on the main thread. A cancelled request answers nothing.
 */
public final class RequestExecutor {
    public final OkHttpClient client;
    private final Gson gson = new Gson();
    /**
     * Posting through this Handler moves each callback onto the UI thread, whichever OkHttp thread
     * received the reply.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestExecutor(OkHttpClient client) {
        this.client = client;
    }

    public RequestHandle execute(ApiRequest request, RequestCallback<?> callback,
            Class<? extends ResultModel> cls) {
        RequestBody body;
        // Without files the body is a url-encoded form. One or more files switch the whole body to
        // multipart, so params {a=1} plus one file f become two parts, a and f.
        if (request.fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : request.params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : request.params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : request.fileParams.entrySet()) {
                File file = e.getValue();
                // A null media type sends the part without a Content-Type. The file name comes
                // from the File and is read when the body is written.
                multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(file, null));
            }
            body = multipart.build();
        }
        Request.Builder builder = new Request.Builder().url(request.url).post(body);
        for (Map.Entry<String, String> e : request.headers.entrySet()) {
            // header() replaces any earlier value under the same name. Because the map's keys are
            // unique, each header goes out once.
            builder.header(e.getKey(), e.getValue());
        }
        Call call = client.newCall(builder.build());
        // enqueue returns at once, and the callbacks below run later on OkHttp's dispatcher
        // threads.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // Cancelling a call makes it fail with an IOException. This check keeps a cancel
                // silent.
                if (!c.isCanceled()) {
                    mainHandler.post(() -> callback.onError(new RequestError(-1, e.getMessage())));
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                // try-with-resources closes the body on every path, including the early return and
                // exceptions, which releases the connection.
                try (ResponseBody replyBody = response.body()) {
                    if (!response.isSuccessful() || replyBody == null) {
                        // Any status outside 200–299 lands here with its status and reason, e.g.
                        // 404 "Not Found".
                        RequestError error = new RequestError(response.code(), response.message());
                        mainHandler.post(() -> callback.onError(error));
                        return;
                    }
                    // string() reads the whole reply into memory. Malformed JSON makes Gson throw,
                    // which the catch below reports as -1.
                    ResultModel model = gson.fromJson(replyBody.string(), cls);
                    mainHandler.post(() -> callback.onResponse(model));
                } catch (Exception e) {
                    if (!c.isCanceled()) {
                        mainHandler.post(() -> callback.onError(new RequestError(-1, e.getMessage())));
                    }
                }
            }
        });
        // The handle wraps the same Call, so the caller can cancel it while it is in flight.
        return new RequestHandle(call);
    }
}
