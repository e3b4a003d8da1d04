package app.callback;

import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melvatra.feature.service.CustomerServiceActivity;

/**
 * Shared activity-result callback; case 5: the camera capture of CustomerServiceActivity. An OK
 * result answers the pending file chooser with the captured file's URI, anything else with null;
 * the chooser callback is then cleared.
 */
public final class PhotoResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int caseId;
    public final Object target;

    public PhotoResultCallback(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        CustomerServiceActivity activity = (CustomerServiceActivity) target;
        ValueCallback<Uri[]> callback = activity.fileCallback;
        if (callback == null) {
            return;
        }
        // -1 is Activity.RESULT_OK.
        if (result.getResultCode() == -1 && activity.pendingImageUri != null) {
            callback.onReceiveValue(new Uri[]{activity.pendingImageUri});
        } else {
            callback.onReceiveValue(null);
        }
        activity.fileCallback = null;
    }
}
