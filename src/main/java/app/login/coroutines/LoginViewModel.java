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
    /** The nickname entered on the child-info page (NicknameFragment). */
    public final MutableLiveData<String> nickname = new MutableLiveData<>();
    /** Failures of login events (LoginEvent) for the login screen to show. */
    public final MutableLiveData<String> toast = new MutableLiveData<>();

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

    /** The grade list for the grade pages; empty when the request fails. */
    public final androidx.lifecycle.LiveData<java.util.List<com.melvatra.common.bean.Grade>> fetchGradeList() {
        return androidx.lifecycle.CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> FetchGradeListContinuationKt.fetchGradeList(this, scope, continuation));
    }

    /** Sends the SMS code to the phone number; one result. */
    public final androidx.lifecycle.LiveData<viewmodel.ApiResult<kotlin.Unit>> requestSmsCode(String phone) {
        return androidx.lifecycle.CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> SendSmsCodeContinuationKt.sendSmsCode(this, phone, scope, continuation));
    }

    /** Logs in with the phone number and the SMS code; one result. */
    public final kotlinx.coroutines.flow.Flow<viewmodel.ApiResult<com.melvatra.common.bean.User>> loginRequest(String phone, String code) {
        return androidx.lifecycle.FlowLiveDataConversions.asFlow(androidx.lifecycle.CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> LoginByPhoneContinuationKt.loginByPhone(this, phone, code, scope, continuation)));
    }
}
