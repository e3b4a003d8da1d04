/*
 * View binding that holds a root ConstraintLayout and three other views (a content layout, a title
 * text view and a footer layout), all passed in by the caller. getRoot returns the root layout.
 */
package ui.binding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvatra.common.widget.MediumTextView;

public final class ContentBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final MediumTextView titleView;
    public final LinearLayout footerLayout;

    public ContentBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, MediumTextView titleView,LinearLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
