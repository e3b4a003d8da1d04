// View binding of activity_bridge_web (written like a generated one).
package com.melvatra.ireading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.widget.TitleBar;

/**
 * Holds the LinearLayout root of activity_bridge_web with a TitleBar and a FrameLayout container
 * below it. The constructor is private, so instances come from bind.
 */
public final class ActivityBridgeWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TitleBar toolbar;
    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityBridgeWebBinding(@NonNull LinearLayout rootView, @NonNull TitleBar toolbar,
            @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBridgeWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBridgeWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the layout's root is what gets bound. parent, if any, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_bridge_web, parent, false);
        if (attachToParent) {
            // Runs only when asked, and needs a non-null parent then.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBridgeWebBinding bind(@NonNull View rootView) {
        // The nested checks stop at the first absent view with id left on it. If toolbar is found
        // but fragmentContainer is not, the exception names fragmentContainer.
        int id = R.id.toolbar;
        TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                // The root must be a LinearLayout or this cast throws ClassCastException.
                return new ActivityBridgeWebBinding((LinearLayout) rootView, toolbar, fragmentContainer);
            }
        }
        // getResourceName turns the id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
