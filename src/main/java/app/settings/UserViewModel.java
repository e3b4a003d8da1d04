package app.settings;

import androidx.lifecycle.v0_2;

/**
 * The delegate uses the shared UserServiceProvider.instance as its factory.
 */
public final class UserViewModel extends v0_2 {
   // Lazily created user API service
   public final dg.i_2 userService$delegate = p3.c_2.G(UserServiceProvider.instance);
}
