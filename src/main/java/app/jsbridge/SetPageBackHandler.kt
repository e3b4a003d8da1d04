/*
 * Handles the setPageBack bridge action by reading an integer BackType from the web page and
 * passing it to the activity's native back handling.
 */
package app.jsbridge

import android.content.Intent
import com.baijia.lib.jsbridge.JSBridgeWebView
import com.melvatra.feature.service.CustomerServiceActivity
import org.json.JSONObject

@JsBridgeAction("setPageBack")
class SetPageBackHandler : JsBridgeEventHandler{
    override fun handle(activity: CustomerServiceActivity, registry: JsBridgeRegistry, webView: JSBridgeWebView, param: Any?, callback: com.baijia.lib.jsbridge.ResponseCallback?) {
        // A missing key or a non-Int value makes the cast throw, so it falls back to 0, the same
        // as a non-JSONObject param.
        val backType = try {
            if (param is JSONObject) param.opt("BackType") as Int else 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        activity.pageBackByNative(backType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //do nothing.
    }

}
