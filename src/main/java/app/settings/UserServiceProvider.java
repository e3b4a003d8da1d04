/*
 * A no-argument Kotlin function that builds the UserApi service from the shared ApiClient.
 * UserViewModel passes its single instance to lazy, so the service is created only on first use.
 */
package app.settings;

import app.api.ApiClient;
import app.api2.UserApi;

public final class UserServiceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final UserServiceProvider instance = new UserServiceProvider();

   public UserServiceProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return (UserApi) ApiClient.getInstance().create(UserApi.class);
   }
}
