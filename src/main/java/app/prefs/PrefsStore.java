/*
 * Wraps the app-private preferences file "HubbleInfo": reads return the stored string or the
 * caller's default, and writes commit synchronously before returning.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    public SharedPreferences prefs;

    public PrefsStore(Context context) {
        prefs = context.getSharedPreferences("HubbleInfo", Context.MODE_PRIVATE);
    }

    public final String readString(String key, String orElse) {
        return prefs.getString(key, orElse);
    }

    public final void writeString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }
}
