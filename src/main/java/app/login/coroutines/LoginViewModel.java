package app.login.coroutines;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api2.UserApi;
import kotlin.Lazy;

/**
 * Login screen state: agreed starts as true, while avatarUri and message start unset.
 */
public final class LoginViewModel extends ViewModel {

    public static final Companion Companion = new Companion();
    /**
     * UserApi is obtained on first access through ApiServiceProvider, not when the view model is
     * built.
     */
    public final Lazy apiService = kotlin.LazyKt.lazy(ApiServiceProvider.INSTANCE);
    public final MutableLiveData<Boolean> agreed = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Uri> avatarUri = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();

    public static final class Companion {
    }

    /**
     * Static accessor for the lazily created UserApi of a given view model.
     */
    public static final UserApi getApiService(LoginViewModel viewModel) {
        return (UserApi) viewModel.apiService.getValue();
    }

    public final androidx.lifecycle.LiveData<Boolean> signIn(String str, Integer num, String str2) {
        return androidx.lifecycle.CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> UpdateUserBaseInfoContinuationKt.updateUserBaseInfo(this, str, num, str2, scope, continuation));
    }
}
