// Static helpers the compiled code calls under this name (outlined and merged by the compiler).
package n3;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }

    /** The wrapper's result text: {"code":..,"message":..,"innerDesc":..}. */
    public static String buildResult(int code, String message, String innerDesc) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("message", message);
            json.put("innerDesc", innerDesc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
