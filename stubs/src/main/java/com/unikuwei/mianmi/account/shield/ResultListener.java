// Stand-in for China Unicom's one-key login SDK (com.unikuwei.mianmi, vendor AAR not served here):
// the callback the app implements for the SDK's JSON answer (the SDK never calls it here).
package com.unikuwei.mianmi.account.shield;

public interface ResultListener {
    void onResult(String result);
}
