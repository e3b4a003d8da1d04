// View binding of item_quote (written like a generated ViewBinding).
package app.question.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.widget.MediumTextView;

/**
 * Holds the views of one quote item, already found by the caller, so adapter code reaches them
 * without looking them up again on each bind.
 */
public final class ItemQuoteBinding implements ViewBinding {
    /**
     * The outer layout that getRoot hands back as the item view; actionLayout and contentLayout
     * are other ConstraintLayouts of the same item.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout actionLayout;
    public final MediumTextView actionQuoteSelectedBtn;
    public final ImageView actionQuoteUnSelectedBtn;
    public final ShapeableImageView avatarImage;
    public final ConstraintLayout contentLayout;
    public final TextView quoteText;

    /**
     * Only stores the seven views as passed, with no lookup and no null check, so a null passed in
     * stays null.
     */
    public ItemQuoteBinding(ConstraintLayout rootView, ConstraintLayout actionLayout, MediumTextView actionQuoteSelectedBtn,
            ImageView actionQuoteUnSelectedBtn, ShapeableImageView avatarImage, ConstraintLayout contentLayout,
            TextView quoteText) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.actionQuoteSelectedBtn = actionQuoteSelectedBtn;
        this.actionQuoteUnSelectedBtn = actionQuoteUnSelectedBtn;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.quoteText = quoteText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
