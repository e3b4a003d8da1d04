package app.profile.listeners;

import android.content.Context;
import android.net.Uri;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.ireading.feature.home.mine.profile.UserProfileActivity;

import audioplayer.AudioPlayerActivity;

import analytics.ViewUtils;

import collections.BindingDelegates;

import util.ContentUtils;

import dg.f_2;
import kotlin.Unit;

/**
 * Handles the profile update after an avatar upload. Loading is hidden on both outcomes. Only
 * success shows a toast, logs the event and shows the new image.
 */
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
        Boolean success = (Boolean) obj;
        this.activity.hideLoadingFragment();
        og.Intrinsics.checkNotNullExpressionValue(success, "success");
        if (success.booleanValue()) {
            UserProfileActivity userProfileActivity = this.activity;
            AudioPlayerActivity.showToast(userProfileActivity, "修改成功");
            // Records the information-filled event with the settings page as its method.
            ViewUtils.trackEvent("information_filled", BindingDelegates.mapOf(new f_2<>("improve_information_method", "设置页")));
            ShapeableImageView shapeableImageView = userProfileActivity.getBinding().avatarImage;
            og.Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.avatarImage");
            Uri uri = this.uri;
            Context context = shapeableImageView.getContext();
            og.Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    …ri, imageLoader, builder)");
            w1.d_2 imageLoader = ContentUtils.getImageLoader(context);
            Context context2 = shapeableImageView.getContext();
            og.Intrinsics.checkNotNullExpressionValue(context2, "context");
            // Builds an image request for the picked uri aimed at the avatar view and hands it to
            // the loader.
            g2.h_2.a_2 builder = new g2.h_2.a_2(context2);
            builder.c = uri;
            builder.e(shapeableImageView);
            imageLoader.a(builder.a());
        } else {
            AudioPlayerActivity.showToast(this.activity, "头像设置失败，请检查网络");
        }
        return Unit.INSTANCE;
    }
}
