/*
 * Exposes a header layout's root FrameLayout and its four text views as plain fields. getRoot
 * returns the root that was passed to the constructor.
 */
package app.question.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvatra.common.widget.MediumTextView;

import androidx.viewbinding.ViewBinding;

public final class QuestionHeaderBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MediumTextView actionText;
    public final TextView counterText;
    public final MediumTextView subtitleText;
    public final MediumTextView titleText;

    /**
     * The arguments come in title, subtitle, counter, action order, which is not the order the
     * fields are declared in.
     */
    public QuestionHeaderBinding(FrameLayout frameLayout, MediumTextView titleText, MediumTextView subtitleText, TextView counterText, MediumTextView actionText) {
        this.rootView = frameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
        this.actionText = actionText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
