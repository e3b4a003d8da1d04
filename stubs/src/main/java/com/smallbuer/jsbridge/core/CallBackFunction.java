// Stand-in for com.smallbuer:jsbridge (CallBackFunction, not served here): sends a handler's
// answer back to the page.
package com.smallbuer.jsbridge.core;

public interface CallBackFunction {
    void onCallBack(String data);
}
