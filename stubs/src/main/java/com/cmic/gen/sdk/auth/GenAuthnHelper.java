// Stand-in for China Mobile's one-key login SDK (quick_login_android, com.cmic.gen, vendor AAR not
// served here): only the members the app calls. One-key login is not available here: the helper
// keeps the theme it is given and has no number or token to hand out, so the app's own checks
// (no SIM, no prefetched number) lead it to phone and code login.
package com.cmic.gen.sdk.auth;

import android.content.Context;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;

public class GenAuthnHelper {
    private static GenAuthnHelper instance;
    private GenAuthThemeConfig themeConfig;

    private GenAuthnHelper() {
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) instance = new GenAuthnHelper();
        return instance;
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
        themeConfig = config;
    }

    /**
     * Opens the carrier's login page for the pre-fetched number. Not available here: the listener is
     * told so at once (no page, no token).
     */
    public void loginAuth(String appId, String appKey, GenTokenListener listener) {
        org.json.JSONObject answer = new org.json.JSONObject();
        try {
            answer.put("resultCode", "200025");
            answer.put("desc", "one-key login not available (stand-in)");
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onGetTokenComplete(0, answer);
    }

    /** Clears the cached pre-fetched number; there is never one here. */
    public void delScrip() {
    }
}
