/*
 * Builds one shared Retrofit instance over an OkHttp client and creates API service proxies from
 * it. getInstance returns the single ApiClient that ClientFactory builds lazily, so the
 * constructor runs on first use. The constructor sets up the interceptor chain, cookie jar and
 * timeout, checks the base URL and attaches the JSON converter. create checks a service interface
 * before handing it to Retrofit.
 */
package app.api;

import android.content.Context;
import android.util.Log;

import app.network.interceptor.HeaderInterceptor;
import app.network.interceptor.InvalidTokenInterceptor;
import app.network.interceptor.JwtSaveInterceptor;
import app.network.interceptor.SignatureInterceptor;
import app.ui.JsonHolder;
import app.user.EnvManager;

import application.AppContextHolder;

import callback.LoggerCallback;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import debug.DebugInterceptor;

import kotlin.LazyKt;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlinx.serialization.json.Json;

import utils.LogUtil;

/**
 * Builds one HTTP client and service factory. The base URL is read from EnvManager only here, so
 * a later env change is not seen by an existing instance.
 */
final public class ApiClient {
  /**
   * Kotlin lazy whose initializer is ClientFactory; the first getValue runs new ApiClient() and
   * later calls return that same object, and concurrent first calls still build only one.
   */
  public static final Lazy instanceDelegate = LazyKt.lazy(ClientFactory.INSTANCE);
  public final Retrofit retrofit;

  public ApiClient() {
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Added first, this is the outermost application interceptor, so it logs each request before
    // the interceptors added below run on it.
    final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new LoggerCallback(8));
    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    builder.addInterceptor(interceptor);
    builder.connectTimeout(30L, TimeUnit.SECONDS);
    builder.retryOnConnectionFailure(true);

    builder.cookieJar(LogUtil.createCookieJar(AppContextHolder.Instances.getInstance().getContext()));
    // These four run in the order added, after the logging interceptor and before any debug
    // interceptor.
    builder.addInterceptor(new HeaderInterceptor());
    builder.addInterceptor(new SignatureInterceptor());
    builder.addInterceptor(new JwtSaveInterceptor());
    builder.addInterceptor(new InvalidTokenInterceptor());
    // Level 3 is Log.DEBUG, so the debug interceptor is added last, and only when debug logging is
    // enabled for this tag.
    if (Log.isLoggable("XYHttpClient", 3) | false) {
      final Context context = AppContextHolder.Instances.getInstance().getContext();
      builder.addInterceptor(new DebugInterceptor(context));
    }

    final OkHttpClient client = builder.build();

    final MediaType contentType = MediaType.get("application/json");

    final Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(client);

    final String baseUrl = EnvManager.Companion.getInstance().getBaseUrl();
    Objects.requireNonNull(baseUrl, "baseUrl == null");

    // HttpUrl.get throws IllegalArgumentException for an invalid URL. A path of /api/ gives
    // segments api and an empty one and passes; /api gives only api and is rejected below.
    final HttpUrl url = HttpUrl.get(baseUrl);
    final List<String> pathSegments = url.pathSegments();
    // The base URL has to end with a slash, i.e. its last path segment is empty.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + url);
    }

    final Json json = JsonHolder.json;
    retrofitBuilder.addConverterFactory(KotlinSerializationConverterFactory.create(json, contentType));

    // Retrofit.Builder puts its built-in converter first and adds the optional converter and the
    // platform's call adapters itself.
    this.retrofit = retrofitBuilder.baseUrl(url).build();
  }

  /**
   * A non-interface fails at once. Then a breadth-first walk over the interface and every
   * super-interface rejects any type parameters, also naming the service when the generic one is
   * inherited.
   */
  final public <S> S create(Class<S> service) {
    final Retrofit retrofit = this.retrofit;

    if (!service.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    } else {
      final ArrayDeque<Class<?>> check = new ArrayDeque(1);
      check.add(service);
      while (!check.isEmpty()) {
        final Class<?> c = (Class)check.removeFirst();
        if (false | c.getTypeParameters().length != 0) {
          final StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
          sb.append(c.getName());
          if (c != service) {
            sb.append(" which is an interface of ");
            sb.append(service.getName());
          }
          throw new IllegalArgumentException(sb.toString());
        }
        Collections.addAll(check, c.getInterfaces());
      }

      // Every call on the proxy goes to Retrofit's own invocation handler.
      return retrofit.create(service);
    }
  }

  /**
   * Any constructor failure, such as a base URL without a trailing slash, is thrown from here.
   */
  public static ApiClient getInstance() {
    return (ApiClient)ApiClient.instanceDelegate.getValue();
  }
}
