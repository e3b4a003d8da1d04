// Reads device identifiers another app with the analytics SDK has published through its content provider.
package provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class ContentProviderHelper {
    /** Authority of the identifier provider shared by apps with the SDK. */
    public static final String AUTHORITY = "com.bjhl.hubble.sdk.provider";

    /** Set by every DeviceIdentity lookup before it queries. */
    public static Context appContext;

    private ContentProviderHelper() {
    }

    /** The stored value for key ("android_id", "oaid", "self_id"), or null when no provider answers. */
    public static String queryId(String key) {
        if (appContext == null) {
            return null;
        }
        Uri uri = Uri.parse("content://" + AUTHORITY + "/" + key);
        try (Cursor cursor = appContext.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // No provider installed, or not readable by this app.
        }
        return null;
    }
}
