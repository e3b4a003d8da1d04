// View binding of home_item_quick_access (written like a generated one); QuickAccessAdapter looks its views up and builds it.
package viewbinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.widget.MediumTextView;

/**
 * Holds one quick access item: its cover image, hot label and title, with the root kept private.
 */
public final class HomeItemQuickAccessBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so the root is reachable only through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final TextView hotText;
    @NonNull
    public final MediumTextView titleText;

    public HomeItemQuickAccessBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView coverImage,
            @NonNull TextView hotText, @NonNull MediumTextView titleText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.hotText = hotText;
        this.titleText = titleText;
    }

    /**
     * Returns the private root, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
