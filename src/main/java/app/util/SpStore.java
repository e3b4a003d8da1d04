// SharedPreferences of the one-key sign-in wrapper (cache expiry, pre-fetched numbers, init flags).
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SpStore {
    private static final String NAME = "carrier_prefetch";

    private SpStore() {
    }

    /**
     * Goes through the application context, so every caller, activity or service, reads and writes
     * the same private file named by NAME.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each getter returns defValue when the key is absent; a key stored under another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    /**
     * Writers use apply, so readers see the value at once while the disk write happens in the
     * background, with no failure reported.
     */
    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
