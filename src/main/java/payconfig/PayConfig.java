package payconfig;

import java.util.HashMap;
import java.util.Map;

import app.pay.util.PayUtils;

/**
 * Pay SDK session settings: whether a session handler is set up, the handler, and the parameters
 * it registers (taken from the session PayUtils holds).
 */
public final class PayConfig {
    public static boolean enabled;
    public static PayHandler handler;

    private PayConfig() {
    }

    public static Map<String, String> createParams() {
        Map<String, String> params = new HashMap<>();
        params.put("key", PayUtils.key);
        params.put("token", PayUtils.token);
        params.put("order_number", PayUtils.orderNumber);
        return params;
    }
}
