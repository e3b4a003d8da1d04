package app.settings;

import androidx.lifecycle.ViewModel;

/**
 * The delegate uses the shared UserServiceProvider.instance as its factory.
 */
public final class UserViewModel extends ViewModel {
   // Lazily created user API service
   public final kotlin.Lazy userService$delegate = kotlin.LazyKt.lazy(UserServiceProvider.instance);
}
