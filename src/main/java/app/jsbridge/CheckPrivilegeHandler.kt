package app.jsbridge

import android.Manifest
import android.content.Intent
import app.settings.Settings
import com.baijia.lib.jsbridge.JSBridgeWebView
import com.melvatra.feature.service.CustomerServiceActivity
import org.json.JSONObject

@JsBridgeAction("checkIndicatePrivilege")
class CheckPrivilegeHandler : JsBridgeEventHandler{
    override fun handle(activity: CustomerServiceActivity, registry: JsBridgeRegistry, webView: JSBridgeWebView, param: Any?, callback: com.baijia.lib.jsbridge.ResponseCallback?) {
        // "type" is a comma-separated list such as "camera,microphone". A missing key or a param
        // that is not a JSONObject yields no permissions.
        val text = (param as? JSONObject)?.optString("type")
        val permissions = if (text.isNullOrEmpty()) {
            emptyArray()
        } else {
            // This is a set, so "camera,album" requests each storage permission once. Tokens must
            // match exactly, so unknown words or words with spaces add nothing.
            HashSet<String>().apply {
                text.split(",").forEach {
                    when (it) {
                        "camera" -> {
                            // Camera also requests both storage permissions, like "album".
                            add(Manifest.permission.CAMERA)
                            add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                        "album" -> {
                            add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                        "microphone" -> add(Manifest.permission.RECORD_AUDIO)
                    }
                }
            }.toTypedArray()
        }
        permissions.ifEmpty {
            callback?.onResult(false)
        }
        val requester = ef.d_2(activity)
        val requestedPermissions = permissions.copyOf()
        val requested = ef.d_2.a(requester, pf.b_2.g(ef.d_2.b), requestedPermissions)
        // Collect one result per requested permission, then reduce them to a single grant flag
        val count = requestedPermissions.size
        // The same count is passed as both "count" and "skip", one per requested permission.
        ll.a_2.D(count, "count")
        ll.a_2.D(count, "skip")
        val granted = xf.d_2(requested, count, count).d(Settings(), Int.MAX_VALUE)
            ?: throw NullPointerException("source is null")
        granted.c(wf.d_2(PermissionGrantedCallback(callback)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //do nothing.
    }

    companion object
}
