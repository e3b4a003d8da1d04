/*
 * Singleton supplier that asks the shared ApiClient to create a UserApi on each invoke.
 * LoginViewModel wraps it in a lazy, so it runs once per view model.
 */
package app.login.coroutines;

import app.api.ApiClient;
import app.api2.UserApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiServiceProvider extends Lambda implements Function0 {

    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    public ApiServiceProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (UserApi) ApiClient.getInstance().create(UserApi.class);
    }
}
