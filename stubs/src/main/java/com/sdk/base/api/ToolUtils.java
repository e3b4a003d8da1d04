// Stand-in for China Unicom's one-key login SDK (com.sdk.base, vendor AAR not served here): there
// is no pre-fetched number cached here to clear.
package com.sdk.base.api;

import android.content.Context;

public class ToolUtils {
    public static void clearCache(Context context) {
    }
}
