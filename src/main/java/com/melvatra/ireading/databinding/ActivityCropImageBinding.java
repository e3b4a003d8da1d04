// View binding of activity_crop_image (written like a generated one).
package com.melvatra.ireading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.lib.crop.CropIwaView;

/**
 * Holds the FrameLayout root of activity_crop_image with a CropIwaView and two TextViews,
 * cancelView and submitView. Only bind, through the private constructor, builds it.
 */
public final class ActivityCropImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final CropIwaView imageView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView submitView;

    /**
     * cancelView and submitView share a type, so swapping them in the call in bind compiles and
     * binds each to the other's view.
     */
    private ActivityCropImageBinding(@NonNull FrameLayout rootView, @NonNull CropIwaView imageView,
            @NonNull TextView cancelView, @NonNull TextView submitView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.cancelView = cancelView;
        this.submitView = submitView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the layout's root is returned. A true attachToParent then
        // adds it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCropImageBinding bind(@NonNull View rootView) {
        // Checks run imageView, cancelView, submitView and stop at the first absent one, with id
        // left on it. For example, a missing cancelView yields an exception naming cancelView, and
        // submitView is not looked up.
        int id = R.id.imageView;
        CropIwaView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.cancelView;
            TextView cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView != null) {
                id = R.id.submitView;
                TextView submitView = ViewBindings.findChildViewById(rootView, id);
                if (submitView != null) {
                    // The root must be a FrameLayout or this cast throws ClassCastException.
                    return new ActivityCropImageBinding((FrameLayout) rootView, imageView, cancelView, submitView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
