// Resolves the SIM operator for the one-key sign-in wrapper.
package app.carrier.prefetch;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class OperatorResolver {
    /**
     * getOperator is static and never uses this instance, which holds no state.
     */
    private static final OperatorResolver INSTANCE = new OperatorResolver();

    public static OperatorResolver getInstance() {
        return INSTANCE;
    }

    /** "CMCC", "CUCC" or "CTCC" from the SIM's MCC+MNC, else "Unknown_Operator". */
    public static String getOperator(Context context) {
        String simOperator = null;
        // Exceptions from getSystemService or getSimOperator are printed and treated as no
        // operator, so they do not reach the caller.
        try {
            TelephonyManager telephony = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            simOperator = telephony == null ? null : telephony.getSimOperator();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (simOperator == null) {
            return "Unknown_Operator";
        }
        // The SIM's MCC+MNC must match exactly: "46001" gives CUCC. An empty string, which
        // getSimOperator returns when the operator is unavailable, falls through to default.
        switch (simOperator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CMCC";
            case "46001":
            case "46006":
            case "46009":
                return "CUCC";
            case "46003":
            case "46005":
            case "46011":
                return "CTCC";
            default:
                return "Unknown_Operator";
        }
    }
}
