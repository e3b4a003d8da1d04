// Activity results of the profile screen, chosen by kind (6: the picture picked in the gallery).
package results;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melvatra.ireading.feature.home.mine.profile.UserProfileActivity;
import com.melvatra.ireading.feature.login.info.CropImageActivity;

public final class ActivityResultCallbacks implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ActivityResultCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 6: {
                UserProfileActivity activity = (UserProfileActivity) this.target;
                if (result.getResultCode() == -1 && result.getData() != null) {
                    Uri uri = result.getData().getData();
                    if (uri != null) {
                        // The picked picture goes to cropping; the crop comes back through cropLauncher.
                        CropImageActivity.Companion.launch(activity, uri, activity.getCropLauncher());
                    }
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
