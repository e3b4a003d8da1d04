// Device checks of the carrier sign-in code.
package app.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** 1 when a ready SIM card is present, else 0 (the SIM state needs no permission). */
    public static int getSimCount(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return 0;
        }
        return manager.getSimState() == TelephonyManager.SIM_STATE_READY ? 1 : 0;
    }
}
