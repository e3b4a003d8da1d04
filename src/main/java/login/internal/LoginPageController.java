// Views of the carrier one-key login page that outside clicks act on: its terms checkbox and its
// login button. The auth page fills them when it is built; until then they are null.
package login.internal;

import android.view.View;
import android.widget.CompoundButton;

public final class LoginPageController {
    private static final LoginPageController INSTANCE = new LoginPageController();

    public CompoundButton clauseCheckBox;
    public View loginButton;

    private LoginPageController() {
    }

    public static LoginPageController getInstance() {
        return INSTANCE;
    }
}
