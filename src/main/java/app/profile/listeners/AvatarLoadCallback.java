/*
 * Handles the Boolean result of an avatar update on the profile screen. The loading indicator is
 * hidden in every case. On true the activity shows a success toast, records the information_filled
 * analytics event and loads the stored URI into the avatar view through Coil. On false it shows a
 * network-failure toast. AvatarUrlHandler creates it with the activity and URI and observes the
 * signIn LiveData with it.
 */
package app.profile.listeners;

import android.content.Context;
import android.net.Uri;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.ireading.feature.home.mine.profile.UserProfileActivity;

import audioplayer.AudioPlayerActivity;

import analytics.ViewUtils;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;

public final class AvatarLoadCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final UserProfileActivity activity;
    public final Uri uri;

    public AvatarLoadCallback(UserProfileActivity userProfileActivity, Uri uri) {
        super(1);
        this.activity = userProfileActivity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null value fails the not-null check two lines down with a NullPointerException, after
        // the loading indicator is already hidden.
        Boolean success = (Boolean) obj;
        this.activity.hideLoadingFragment();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(success, "success");
        if (success.booleanValue()) {
            UserProfileActivity userProfileActivity = this.activity;
            AudioPlayerActivity.showToast(userProfileActivity, "修改成功");
            ViewUtils.trackEvent("information_filled", MapsKt.mapOf(new Pair<>("improve_information_method", "设置页")));
            ShapeableImageView shapeableImageView = userProfileActivity.getBinding().avatarImage;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.avatarImage");
            // The image shown is the URI captured at construction; the result itself carries only
            // the success flag.
            Uri uri = this.uri;
            Context context = shapeableImageView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    …ri, imageLoader, builder)");
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(context);
            Context context2 = shapeableImageView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
            // The request targets the avatar view, so Coil sets the image on it once loading
            // finishes; enqueue returns without waiting.
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context2);
            builder.data(uri);
            builder.target(shapeableImageView);
            imageLoader.enqueue(builder.build());
        } else {
            AudioPlayerActivity.showToast(this.activity, "头像设置失败，请检查网络");
        }
        return Unit.INSTANCE;
    }
}
