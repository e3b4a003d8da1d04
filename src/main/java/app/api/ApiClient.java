package app.api;

import android.content.Context;
import android.util.Log;

import app.coroutine.BuiltInConverterFactory;
import app.coroutine.CallAdapter;
import app.coroutine.DefaultCallAdapterFactory;
import app.coroutine.MainThreadCallAdapterFactory;
import app.coroutine.OptionalConverterFactory;
import app.coroutine.Platform;
import app.coroutine.ServiceFactory;
import app.coroutine.ServiceInvocationHandler;
import app.network.interceptor.HeaderInterceptor;
import app.network.interceptor.InvalidTokenInterceptor;
import app.network.interceptor.JwtSaveInterceptor;
import app.network.interceptor.SignatureInterceptor;
import app.ui.JsonHolder;
import app.user.UserManager;

import application.AppContextHolder;

import callback.LoggerCallback;

import converter.JsonConverterFactory;
import converter.Serializer;

import debug.DebugInterceptor;

import delegates.LazyKt;

import http.HttpUrl;
import http.MediaType;
import http.OkHttpClient;

import httputil.TimeoutUtil;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import lang.Lazy;

import logging.LoggingInterceptor;

import serialization.JsonFormat;

import utils.LogUtil;

/**
 * Builds one HTTP client and service factory. The base URL is read from UserManager only here, so
 * a later env change is not seen by an existing instance.
 */
final public class ApiClient {
  public static final Instances Companion = new Instances();
  /**
   * Filled on the first getValue call by ClientFactory.INSTANCE, which builds the single shared
   * ApiClient.
   */
  public static final Lazy instanceDelegate = LazyKt.lazy(ClientFactory.INSTANCE);
  public final ServiceFactory retrofit;

  public ApiClient() {
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    final LoggingInterceptor interceptor = new LoggingInterceptor(new LoggerCallback(8));
    interceptor.level = 4;
    builder.addInterceptor(interceptor);
    builder.timeoutMillis = TimeoutUtil.checkDuration(30L, TimeUnit.SECONDS);
    builder.retryOnConnectionFailure = true;

    builder.cookieJar = LogUtil.createCookieJar(AppContextHolder.Instances.getInstance().getContext());
    // Interceptors are added in a fixed order after logging, so moving one changes what the others
    // around it receive.
    builder.addInterceptor(new HeaderInterceptor());
    builder.addInterceptor(new SignatureInterceptor());
    builder.addInterceptor(new JwtSaveInterceptor());
    builder.addInterceptor(new InvalidTokenInterceptor());
    // The debug interceptor is added only when the "XYHttpClient" tag is loggable at level 3,
    // which is Log.DEBUG.
    if (Log.isLoggable("XYHttpClient", 3) | false) {
      final Context context = AppContextHolder.Instances.getInstance().getContext();
      builder.addInterceptor(new DebugInterceptor(context));
    }

    final OkHttpClient client = new OkHttpClient(builder);

    final MediaType contentType = MediaType.get("application/json");

    final Platform platform = Platform.INSTANCE;

    final ArrayList factories = new ArrayList<>();
    // Nothing is ever added to adapterFactories, so only the built-in adapter factories below end
    // up in the list.
    final ArrayList adapterFactories = new ArrayList<>();
    final String baseUrl = UserManager.Instances.getInstance().env.baseUrl;
    // A null base URL fails here with "baseUrl == null" before any parsing.
    Objects.requireNonNull(baseUrl, "baseUrl == null");

    final HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
    urlBuilder.parse(null, baseUrl);
    final HttpUrl url = urlBuilder.build();
    final List<String> pathSegments = url.pathSegments;
    // The base URL has to end with a slash, i.e. its last path segment is empty.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + url);
    }

    final JsonFormat json = JsonHolder.json;
    factories.add(new JsonConverterFactory(contentType, new Serializer.FromString(json)));

    final Executor callbackExecutor = platform.defaultCallbackExecutor();

    final ArrayList allAdapterFactories = new ArrayList<>(adapterFactories);
    final MainThreadCallAdapterFactory executorFactory = new MainThreadCallAdapterFactory(callbackExecutor);
    // With Java 8 support the default factory comes before the executor one. Otherwise only the
    // executor factory is used.
    allAdapterFactories.addAll(platform.supportsJava8 ? Arrays.asList(new CallAdapter.Factory[] { DefaultCallAdapterFactory.INSTANCE, executorFactory }) : Collections.singletonList(executorFactory));

    // Capacity is the JSON converter, the built-in one, and the optional one: 1 + 1 + 1 = 3 with
    // Java 8, and 2 without.
    final ArrayList converters = new ArrayList<>(factories.size() + 1 + (platform.supportsJava8 ? 1 : 0));

    // The built-in converter goes first, ahead of the JSON converter and the optional one.
    converters.add(new BuiltInConverterFactory());

    converters.addAll(factories);
    converters.addAll(platform.supportsJava8 ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());

    this.retrofit = new ServiceFactory(client, url, Collections.unmodifiableList(converters), Collections.unmodifiableList(allAdapterFactories), false);
  }

  /**
   * Returns a proxy for the interface. Throws IllegalArgumentException for a class, or when the
   * interface or any interface it extends declares type parameters.
   */
  final public <S> S create(Class<S> service) {
    final ServiceFactory retrofit = this.retrofit;

    if (!service.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    } else {
      // Walks the interface and every interface it extends, breadth first.
      final ArrayDeque<Class<?>> check = new ArrayDeque(1);
      check.add(service);
      while (!check.isEmpty()) {
        final Class<?> c = (Class)check.removeFirst();
        if (false | c.getTypeParameters().length != 0) {
          final StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
          sb.append(c.getName());
          // When the generic type is an inherited interface, the message also names the one passed
          // in.
          if (c != service) {
            sb.append(" which is an interface of ");
            sb.append(service.getName());
          }
          throw new IllegalArgumentException(sb.toString());
        }
        Collections.addAll(check, c.getInterfaces());
      }

      // Eager mode loads each method declared directly on the interface. Static methods are
      // skipped, and default methods are skipped when Java 8 is supported.
      if (retrofit.validateEagerly) {
        final Platform platform = Platform.INSTANCE;

        final Method[] methods = service.getDeclaredMethods();

        for (int i = 0; i < methods.length; ++i) {
          final Method method = methods[i];
          if (!(platform.supportsJava8 && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
            retrofit.loadServiceMethod(method);
          }
        }
      }

      // Every call on the proxy goes to ServiceInvocationHandler.
      return (S)Proxy.newProxyInstance(service.getClassLoader(), new Class[] { service }, new ServiceInvocationHandler(retrofit, service));
    }
  }

  final public static class Instances {
    /**
     * The first call builds the client, and later calls return the same instance.
     */
    public static ApiClient getInstance() {
      return (ApiClient)ApiClient.instanceDelegate.getValue();
    }
  }
}
