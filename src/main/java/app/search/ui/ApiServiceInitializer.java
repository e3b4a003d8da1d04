/*
 * Singleton no-argument function that builds the SearchApi service from ApiClient's shared
 * instance; SearchViewModel passes it to a Kotlin lazy, so the service is created on first access.
 */
package app.search.ui;

import app.api.ApiClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.api2.SearchApi;

public final class ApiServiceInitializer extends Lambda implements Function0 {
    public static final ApiServiceInitializer INSTANCE = new ApiServiceInitializer();

    public ApiServiceInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (SearchApi) ApiClient.getInstance().create(SearchApi.class);
    }
}
