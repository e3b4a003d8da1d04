// The auth-page configs in force (set by login/internal/ShanYanManager.configAuthTheme).
package app.carrier.prefetch;

public final class ThemeConfigStore {
    private static final ThemeConfigStore INSTANCE = new ThemeConfigStore();

    public PageConfig loginConfig;
    public PageConfig uiConfig;
    public PageConfig dialogConfig;

    public static ThemeConfigStore getInstance() {
        return INSTANCE;
    }
}
