// Stand-in for China Mobile's one-key login SDK (com.cmic.gen, vendor AAR not served here): told the
// outcome of the auth page (a JSON object with resultCode, and the token on success).
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject jsonObject);
}
