// Activity results of the profile screen, chosen by kind (9: the cropped avatar).
package handlers;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melvatra.ireading.feature.home.mine.profile.UserProfileActivity;

import java.io.File;

import app.profile.listeners.AvatarUrlHandler;
import app.ui2.LiveDataObserver;

public final class ActivityResultActions implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ActivityResultActions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 9: {
                UserProfileActivity activity = (UserProfileActivity) this.target;
                if (result.getResultCode() != -1 || result.getData() == null) {
                    return;
                }
                // CropImageActivity returns the cropped image file under "uri". It is uploaded, and
                // AvatarUrlHandler saves the returned URL as the user's avatar.
                Uri uri = result.getData().getParcelableExtra("uri");
                if (uri != null && uri.getPath() != null) {
                    activity.showLoadingFragment();
                    activity.getExtraViewModel().uploadImage(new File(uri.getPath()), "image/png")
                            .observe(activity, new LiveDataObserver(new AvatarUrlHandler(activity, uri), 5));
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
