// Stand-in for com.smallbuer:jsbridge (BridgeHandler, not served here): native handler of one
// named request from the page.
package com.smallbuer.jsbridge.core;

import android.content.Context;

public abstract class BridgeHandler {
    public abstract void handler(Context context, String data, CallBackFunction function);
}
