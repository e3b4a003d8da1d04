/*
 * ViewModel holding an OrderApi service that ApiClient builds the first time the lazy delegate is
 * read.
 */
package app.pay;

import androidx.lifecycle.ViewModel;

import app.api.ApiClient;
import app.api2.OrderApi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PayViewModel extends ViewModel {
    /**
     * Kotlin's default lazy is synchronized, so create runs at most once per ViewModel even if
     * threads race, and nothing is built if the delegate is never read.
     */
    public final Lazy payService$delegate = LazyKt.lazy(PayServiceProvider.INSTANCE);

    public static final class PayServiceProvider extends Lambda implements Function0 {
        public static final PayServiceProvider INSTANCE = new PayServiceProvider();

        public PayServiceProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (OrderApi) ApiClient.getInstance().create(OrderApi.class);
        }
    }
}
