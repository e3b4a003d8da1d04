// One event payload of the speech SDK ("asr.partial" / "asr.finish" params JSON), parsed.
package asr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RecognitionResult {
    public String rawResult;
    public String[] results;
    public String resultType;
    public int error;
    public int subError;
    public String desc;

    /**
     * Missing keys leave error and subError at 0 and desc and resultType as empty strings, while
     * results stays null when results_recognition is absent.
     */
    public static RecognitionResult parse(String json) {
        RecognitionResult result = new RecognitionResult();
        result.rawResult = json;
        try {
            JSONObject object = new JSONObject(json);
            result.error = object.optInt("error");
            result.subError = object.optInt("sub_error");
            result.desc = object.optString("desc");
            result.resultType = object.optString("result_type");
            JSONArray array = object.optJSONArray("results_recognition");
            if (array != null) {
                // Sized from the array, with each entry read as a string; for example, two
                // hypotheses give results of length 2.
                result.results = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    result.results[i] = array.getString(i);
                }
            }
        } catch (JSONException e) {
            // Unparseable params set error to -1 and desc to the parser's message, so hasError is
            // true for them.
            result.error = -1;
            result.desc = e.getMessage();
        }
        return result;
    }

    /**
     * Zero means success, because optInt yields 0 when the error key is missing.
     */
    public boolean hasError() {
        return error != 0;
    }

    public boolean isPartialResult() {
        return "partial_result".equals(resultType);
    }

    public boolean isFinalResult() {
        return "final_result".equals(resultType);
    }
}
