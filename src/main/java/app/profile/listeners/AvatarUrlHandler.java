/*
 * Takes a nullable string and continues the avatar update with it. A non-null string is passed as
 * the third argument of the view model's signIn, and the returned LiveData is observed with an
 * AvatarLoadCallback built from the same activity and URI. Null stops the flow by hiding loading
 * and showing the failure toast.
 */
package app.profile.listeners;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.melvatra.ireading.feature.home.mine.profile.UserProfileActivity;

import app.login.coroutines.LoginViewModel;

import app.ui.callbacks.ObserverWrapper;

import audioplayer.AudioPlayerActivity;

import kotlin.Unit;

public final class AvatarUrlHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final UserProfileActivity activity;
    public final Uri uri;

    public AvatarUrlHandler(UserProfileActivity userProfileActivity, Uri uri) {
        super(1);
        this.activity = userProfileActivity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            UserProfileActivity userProfileActivity = this.activity;
            UserProfileActivity.Companion companion = UserProfileActivity.Companion;
            LoginViewModel loginViewModel = userProfileActivity.getViewModel();
            LiveData signIn = loginViewModel.signIn(null, null, str);
            // Observing with the activity as lifecycle owner limits callbacks to the activity's
            // active lifecycle and removes the observer when it is destroyed.
            signIn.observe(userProfileActivity, new ObserverWrapper(12, new AvatarLoadCallback(userProfileActivity, this.uri)));
        } else {
            this.activity.hideLoadingFragment();
            AudioPlayerActivity.showToast(this.activity, "头像设置失败，请检查网络");
        }
        return Unit.INSTANCE;
    }
}
