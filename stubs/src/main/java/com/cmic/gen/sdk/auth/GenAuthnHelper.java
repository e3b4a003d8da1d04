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

    /** Clears the cached pre-fetched number; there is never one here. */
    public void delScrip() {
    }
}
