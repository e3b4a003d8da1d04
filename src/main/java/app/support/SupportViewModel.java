/*
 * ViewModel that exposes a CustomerServiceApi, which ApiClient creates the first time
 * getCustomerServiceApi is called and which is reused afterwards.
 */
package app.support;

import androidx.lifecycle.ViewModel;

import app.api.ApiClient;
import app.api2.CustomerServiceApi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SupportViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    public final Lazy chatService$delegate = LazyKt.lazy(SupportServiceProvider.INSTANCE);

    public final CustomerServiceApi getCustomerServiceApi() {
        // The lazy delegate runs SupportServiceProvider once, and later calls return the same
        // instance for this ViewModel's lifetime.
        return (CustomerServiceApi) this.chatService$delegate.getValue();
    }

    public static final class Companion {
    }

    public static final class SupportServiceProvider extends Lambda implements Function0 {
        public static final SupportServiceProvider INSTANCE = new SupportServiceProvider();

        public SupportServiceProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (CustomerServiceApi) ApiClient.getInstance().create(CustomerServiceApi.class);
        }
    }
}
