/*
 * Holds typed references to the views of the fragment_tiny_audio_player layout. Both inflate
 * methods build the view tree and pass it to bind. bind looks up each required child by id and
 * builds the binding only when all seven are found. Otherwise it throws NullPointerException
 * naming the first missing id. bind casts the root to ConstraintLayout, so the layout's root must
 * be one.
 */
package com.melvatra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gaotu.feihua.xiyue.R;

/**
 * View binding of fragment_tiny_audio_player (the mini player bar).
 */
public final class FragmentTinyAudioPlayerBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LottieAnimationView pauseLottie;
    @NonNull
    public final LottieAnimationView playLottie;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final ConstraintLayout tinyPlayerView;
    @NonNull
    public final TextView titleText;

    private FragmentTinyAudioPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
            @NonNull ImageView coverImage, @NonNull LottieAnimationView pauseLottie,
            @NonNull LottieAnimationView playLottie, @NonNull TextView subTitleText,
            @NonNull ConstraintLayout tinyPlayerView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.coverImage = coverImage;
        this.pauseLottie = pauseLottie;
        this.playLottie = playLottie;
        this.subTitleText = subTitleText;
        this.tinyPlayerView = tinyPlayerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTinyAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTinyAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still used for layout params, but attaching is done by hand below. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_tiny_audio_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTinyAudioPlayerBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on the first null it still holds the id of the
        // missing view for the exception.
        int id = R.id.closeImage;
        // Any missing view breaks out of this block to the throw below. The block only completes
        // through the return.
        missing: {
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) break missing;
            id = R.id.coverImage;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) break missing;
            id = R.id.pauseLottie;
            LottieAnimationView pauseLottie = ViewBindings.findChildViewById(rootView, id);
            if (pauseLottie == null) break missing;
            id = R.id.playLottie;
            LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, id);
            if (playLottie == null) break missing;
            id = R.id.subTitleText;
            TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) break missing;
            id = R.id.tinyPlayerView;
            ConstraintLayout tinyPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (tinyPlayerView == null) break missing;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missing;
            // A root that is not a ConstraintLayout fails here with ClassCastException.
            return new FragmentTinyAudioPlayerBinding((ConstraintLayout) rootView, closeImage, coverImage,
                    pauseLottie, playLottie, subTitleText, tinyPlayerView, titleText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
