// Stand-in for China Telecom's one-key login SDK (cn.com.chinatelecom, vendor AAR not served
// here): the callback the app implements for the SDK's JSON answer (the SDK never calls it here).
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
