// Helpers of the audio question screens: view models from the fragment's providers, and clicks that
// ignore quick repeats.
package extensions;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;

import click.ClickExtKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ViewUtils {
    private ViewUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <VM extends ViewModel> Lazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static <VM extends ViewModel> Lazy<VM> viewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** Default-argument form (mask): taps closer together than 500 ms are dropped. */
    @SuppressWarnings("unchecked")
    public static void onClick(View view, Function1 action, int mask) {
        ClickExtKt.onSafeClick(view, (Function1<? super View, Unit>) action);
    }

    /** Default-argument form (mask) of the click helper the profile pages use: same as onClick. */
    public static void setOnClickAction(View view, Function1 action, int mask) {
        onClick(view, action, mask);
    }

    /** Default-argument form (mask) of the click helper: same as onClick. */
    public static void setClickListener(View view, Function1 action, int mask) {
        onClick(view, action, mask);
    }

    /** Default-argument form (mask) of the click helper: same as onClick. */
    public static void setThrottledClickListener(View view, Function1 action, int mask) {
        onClick(view, action, mask);
    }

    /** The app's event tracking (analytics.ViewUtils.trackEvent). */
    @SuppressWarnings("unchecked")
    public static void trackEvent(String event, java.util.Map<?, ?> params) {
        analytics.ViewUtils.trackEvent(event, (java.util.Map<String, ?>) params);
    }
}
