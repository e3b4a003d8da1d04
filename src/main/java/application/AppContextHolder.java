package application;

import android.content.Context;

/**
 * Holds the application Context for code that has none at hand (the HTTP client's cookie jar and
 * debug interceptor). The Application sets it at start.
 */
public final class AppContextHolder {
    private Context context;

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public static final class Instances {
        private static final AppContextHolder instance = new AppContextHolder();

        public static AppContextHolder getInstance() {
            return instance;
        }
    }
}
