/*
 * Handles the checkIndicatePrivilege bridge action by turning a comma-separated type list from the
 * web page into Android permissions and requesting them at runtime through RxPermissions. The
 * per-permission results are merged into a single Permission and passed to
 * PermissionGrantedCallback along with the bridge callback. When no known type is given, the
 * callback receives false at once and no request is made.
 */
package app.jsbridge

import android.Manifest
import android.content.Intent
import com.tbruyelle.rxpermissions2.RxPermissions
import com.baijia.lib.jsbridge.JSBridgeWebView
import com.melvatra.feature.service.CustomerServiceActivity
import org.json.JSONObject
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.Observable
import io.reactivex.internal.functions.ObjectHelper

@JsBridgeAction("checkIndicatePrivilege")
class CheckPrivilegeHandler : JsBridgeEventHandler{
    override fun handle(activity: CustomerServiceActivity, registry: JsBridgeRegistry, webView: JSBridgeWebView, param: Any?, callback: com.baijia.lib.jsbridge.ResponseCallback?) {
        val text = (param as? JSONObject)?.optString("type")
        val permissions = if (text.isNullOrEmpty()) {
            emptyArray()
        } else {
            // A HashSet drops repeats, so "camera,album" yields three permissions, not five;
            // unknown types or entries with spaces, such as " album", add nothing.
            HashSet<String>().apply {
                text.split(",").forEach {
                    when (it) {
                        "camera" -> {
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
        // Reached when the type is missing, empty or unrecognised, and also when param is not a
        // JSONObject.
        if (permissions.isEmpty()) {
            callback?.onResult(false)
            return
        }
        val requester = RxPermissions(activity)
        val requestedPermissions = permissions.copyOf()
        val requested = requester.requestEach(*requestedPermissions)
        // Collect one result per requested permission, then reduce them to a single grant flag
        val count = requestedPermissions.size
        // count is at least one here because the empty case returned above, so both checks pass.
        ObjectHelper.verifyPositive(count, "count")
        ObjectHelper.verifyPositive(count, "skip")
        // requestEach emits one result per permission, so a buffer of exactly count items yields
        // one list, which the Permission constructor folds into a single result.
        val granted = requested.buffer(count, count).flatMap({ if (it.isEmpty()) Observable.empty() else Observable.just(Permission(it)) }, Int.MAX_VALUE)
            ?: throw NullPointerException("source is null")
        granted.subscribe { PermissionGrantedCallback(callback).invoke(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //do nothing.
    }

    companion object
}
