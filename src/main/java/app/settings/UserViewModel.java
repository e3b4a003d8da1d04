package app.settings;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.api2.UserApi;

import kotlin.coroutines.EmptyCoroutineContext;

import viewmodel.ApiResult;

/**
 * The delegate uses the shared UserServiceProvider.instance as its factory.
 */
public final class UserViewModel extends ViewModel {
   // Lazily created user API service
   public final kotlin.Lazy userService$delegate = kotlin.LazyKt.lazy(UserServiceProvider.instance);

   public final kotlin.Lazy<UserApi> getUserService() {
      return (kotlin.Lazy<UserApi>) this.userService$delegate;
   }

   /** Deletes the account on the server: emits the reply's data, or the message to show. */
   public final LiveData<ApiResult<Object>> removeAccount() {
      return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> RemoveAccountRequestKt.removeAccountRequest(this, scope, continuation));
   }
}
