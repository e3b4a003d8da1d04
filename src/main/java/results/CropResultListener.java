/*
 * Activity-result callback that dispatches on a kind number and handles only kind 6. It stores the
 * crop's "uri" extra in the LoginViewModel's avatarUri and then runs the fragment's callback.
 */
package results;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.login.coroutines.LoginViewModel;

import com.melvatra.ireading.feature.login.info.HeadImageFragment;

/**
 * Result of the avatar crop (kind 6, HeadImageFragment): the cropped image ("uri") becomes the
 * chosen avatar and the child-info pages go on to the nickname.
 */
public final class CropResultListener implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public CropResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 6: {
                HeadImageFragment fragment = (HeadImageFragment) this.target;
                // -1 is RESULT_OK. A cancelled crop or missing data leaves the avatar unchanged
                // and does not advance the pages.
                if (result.getResultCode() != -1 || result.getData() == null) {
                    return;
                }
                Uri uri = result.getData().getParcelableExtra("uri");
                // A result without a "uri" extra is also ignored.
                if (uri != null) {
                    ((LoginViewModel) fragment.viewModel.getValue()).avatarUri.setValue(uri);
                    // The callback runs only after the avatar is set, so the next page already
                    // sees it.
                    fragment.callback.invoke();
                }
                return;
            }
            default:
                // Any other kind throws, so this class must only be built with kind 6.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
