package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melvatra.ireading.feature.login.info.CropImageActivity;
import com.melvatra.ireading.feature.login.info.HeadImageFragment;

/**
 * Result of the camera started for the avatar (kind 7, HeadImageFragment): the photo written to the
 * fragment's imageUri goes to cropping; the crop comes back through cropLauncher.
 */
public final class GalleryResultListener implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public GalleryResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 7: {
                HeadImageFragment fragment = (HeadImageFragment) this.target;
                if (result.getResultCode() == -1 && fragment.imageUri != null) {
                    CropImageActivity.Companion.launch(fragment.requireContext(), fragment.imageUri, fragment.cropLauncher);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
