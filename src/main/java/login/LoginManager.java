// Entry point of the carrier one-key login: the process-wide manager (login.internal.ShanYanManager).
package login;

import login.internal.ShanYanManager;

public final class LoginManager {
    private LoginManager() {
    }

    public static ShanYanManager getInstance() {
        return ShanYanManager.getInstance();
    }
}
