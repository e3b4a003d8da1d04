// Stand-in for China Mobile's one-key login SDK (com.cmic.gen, vendor AAR not served here): told
// when the login button of the SDK's page is pressed (the page never shows here).
package com.cmic.gen.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface GenLoginClickListener {
    void onLoginClickStart(Context context, JSONObject jsonObject);

    void onLoginClickComplete(Context context, JSONObject jsonObject);
}
