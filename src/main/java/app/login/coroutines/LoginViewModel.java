package app.login.coroutines;

import android.net.Uri;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.v0_2;

import app.api2.UserApi;
import kotlin.Lazy;

/**
 * Login screen state: agreed starts as true, while avatarUri and message start unset.
 */
public final class LoginViewModel extends v0_2 {

    public static final Companion Companion = new Companion();
    /**
     * UserApi is obtained on first access through ApiServiceProvider, not when the view model is
     * built.
     */
    public final Lazy apiService = p3.c_2.G(ApiServiceProvider.INSTANCE);
    public final h0_2<Boolean> agreed = new h0_2<>(Boolean.TRUE);
    public final h0_2<Uri> avatarUri = new h0_2<>();
    public final h0_2<String> message = new h0_2<>();
    /** Failures of login events (LoginEvent) for the login screen to show. */
    public final androidx.lifecycle.MutableLiveData<String> toast = new androidx.lifecycle.MutableLiveData<>();

    public static final class Companion {
    }

    /**
     * Static accessor for the lazily created UserApi of a given view model.
     */
    public static final UserApi getApiService(LoginViewModel viewModel) {
        return (UserApi) viewModel.apiService.getValue();
    }

    public final androidx.lifecycle.g_2 signIn(String str, Integer num, String str2) {
        return androidx.activity.n_2.G(new UpdateUserBaseInfoContinuation(str, num, str2, this, null));
    }
}
