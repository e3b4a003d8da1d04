// View binding of fragment_mine (written like a generated one); MineFragment looks its views up and builds it.
package com.melvatra.ireading.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.widget.MediumTextView;

/**
 * Holds the ScrollView root of fragment_mine and fifteen views in it. It has no inflate or bind,
 * so it is built only through the public constructor and nothing here checks that the views exist.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, which returns it typed as
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final MediumTextView customerServiceBtn;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final MediumTextView favoriteBtn;
    @NonNull
    public final MediumTextView feedbackBtn;
    @NonNull
    public final MediumTextView gradeText;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final LottieAnimationView meowLottie;
    @NonNull
    public final MediumTextView nicknameText;
    @NonNull
    public final MediumTextView redeemBtn;
    @NonNull
    public final ImageView settingImage;
    @NonNull
    public final MediumTextView vipActionText;
    @NonNull
    public final MediumTextView vipDescriptionText;
    /**
     * vipLayout and infoLayout are typed as ConstraintLayout, so callers can use layout-specific
     * members without casting.
     */
    @NonNull
    public final ConstraintLayout vipLayout;
    @NonNull
    public final MediumTextView vipTitleText;

    /**
     * Nine parameters are MediumTextView, and two each are ImageView and ConstraintLayout, so
     * swapping two of the same type compiles and wires one view under another's name. Arguments
     * after the root go in the fields' alphabetical order.
     */
    public FragmentMineBinding(@NonNull ScrollView rootView, @NonNull ShapeableImageView avatarImage,
            @NonNull MediumTextView customerServiceBtn, @NonNull ImageView editImage, @NonNull MediumTextView favoriteBtn,
            @NonNull MediumTextView feedbackBtn, @NonNull MediumTextView gradeText, @NonNull ConstraintLayout infoLayout,
            @NonNull LottieAnimationView meowLottie, @NonNull MediumTextView nicknameText, @NonNull MediumTextView redeemBtn,
            @NonNull ImageView settingImage, @NonNull MediumTextView vipActionText,
            @NonNull MediumTextView vipDescriptionText, @NonNull ConstraintLayout vipLayout,
            @NonNull MediumTextView vipTitleText) {
        // Fields are assigned as given, and the @NonNull marks are annotations that nothing here
        // enforces.
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.customerServiceBtn = customerServiceBtn;
        this.editImage = editImage;
        this.favoriteBtn = favoriteBtn;
        this.feedbackBtn = feedbackBtn;
        this.gradeText = gradeText;
        this.infoLayout = infoLayout;
        this.meowLottie = meowLottie;
        this.nicknameText = nicknameText;
        this.redeemBtn = redeemBtn;
        this.settingImage = settingImage;
        this.vipActionText = vipActionText;
        this.vipDescriptionText = vipDescriptionText;
        this.vipLayout = vipLayout;
        this.vipTitleText = vipTitleText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
