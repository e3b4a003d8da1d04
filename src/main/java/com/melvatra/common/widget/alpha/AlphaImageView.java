/*
 * Image view that shows its state through transparency, using an AlphaViewHelper created on first
 * use. The alpha is 0.9 while pressed if the view is enabled and clickable and press dimming is
 * on, 0.4 while disabled if disable dimming is on, and 1.0 otherwise. Enable changes go to the
 * helper's onEnabledChanged.
 */
package com.melvatra.common.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import alphaview.AlphaViewHelper;

public class AlphaImageView extends AppCompatImageView {
    public AlphaViewHelper alphaHelper;

    private AlphaViewHelper getAlphaViewHelper() {
        if (alphaHelper == null) {
            alphaHelper = new AlphaViewHelper(this);
        }
        return alphaHelper;
    }

    public AlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        getAlphaViewHelper().changeAlphaWhenPress = changeAlphaWhenPress;
    }

    /**
     * Re-applies the current enabled state through the helper at once, so switching the option
     * takes effect without waiting for the next setEnabled.
     */
    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        AlphaViewHelper alphaViewHelper = getAlphaViewHelper();
        alphaViewHelper.changeAlphaWhenDisable = changeAlphaWhenDisable;
        View view = alphaViewHelper.target.get();
        if (view != null) {
            alphaViewHelper.onEnabledChanged(view, view.isEnabled());
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        AlphaViewHelper alphaViewHelper = getAlphaViewHelper();
        View view = alphaViewHelper.target.get();
        if (view != null) {
            // The alpha is set on the helper's target view. When the view is disabled and disable
            // dimming is off, the alpha is left unchanged.
            float alpha;
            if (isEnabled()) {
                alpha = (alphaViewHelper.changeAlphaWhenPress && pressed && isClickable()) ? 0.9F : 1.0F;
            } else {
                if (!alphaViewHelper.changeAlphaWhenDisable) {
                    return;
                }
                alpha = 0.4F;
            }
            view.setAlpha(alpha);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        getAlphaViewHelper().onEnabledChanged(this, enabled);
    }
}
