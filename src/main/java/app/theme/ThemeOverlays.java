/*
 * Wraps a context in the theme overlay named by the materialThemeOverlay attribute, read from the
 * view's attributes, default style attribute and default style. It then reapplies any theme
 * attribute written on the view itself on top, so the view's own theme overrides the overlay. The
 * original context is returned unchanged when no overlay is set or when the context is already a
 * wrapper for that overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.gaotu.feihua.xiyue.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlays {

    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};
    public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};

    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int materialThemeOverlay = a.getResourceId(0, 0);
        a.recycle();

        // Comparing the wrapper's theme id stops a context that is already wrapped with this
        // overlay from being wrapped again.
        boolean hasTheme = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == materialThemeOverlay;

        if (materialThemeOverlay == 0 || hasTheme) {
            return context;
        }

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, materialThemeOverlay);

        // This second read passes no default style, so it finds only themes set in the attribute
        // set itself.
        a = context.obtainStyledAttributes(attrs, themeAttrs);
        int attributeThemeId = a.getResourceId(0, 0);
        int attributeThemeOverlayId = a.getResourceId(1, 0);
        a.recycle();

        // The platform theme attribute comes first, and the app theme attribute is used only when
        // the first is absent.
        if (attributeThemeId == 0) {
            attributeThemeId = attributeThemeOverlayId;
        }
        if (attributeThemeId != 0) {
            // With force set to true, the view's theme overrides any values the overlay already
            // set.
            contextThemeWrapper.getTheme().applyStyle(attributeThemeId, true);
        }

        return contextThemeWrapper;
    }
}
