// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.activity;

import org.json.JSONObject;

public final class n_2 {
    private n_2() {
    }

    /** The "msg" of a carrier SDK's JSON reply, or the reply itself when it has none. */
    public static String o(String reply) {
        try {
            String msg = new JSONObject(reply).optString("msg");
            return msg.isEmpty() ? reply : msg;
        } catch (Exception e) {
            return reply;
        }
    }
}
