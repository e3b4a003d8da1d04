// Activity results of the profile screen, chosen by kind (5: the camera capture).
package results;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melvatra.ireading.feature.home.mine.profile.UserProfileActivity;
import com.melvatra.ireading.feature.login.info.CropImageActivity;

public final class ActivityResultHandlers implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ActivityResultHandlers(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 5: {
                UserProfileActivity activity = (UserProfileActivity) this.target;
                // The camera wrote into imageUri (set before launching); that photo goes to cropping.
                Uri uri = activity.getImageUri();
                if (result.getResultCode() == -1 && uri != null) {
                    CropImageActivity.Companion.launch(activity, uri, activity.getCropLauncher());
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
