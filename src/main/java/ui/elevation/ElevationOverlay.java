/*
 * Tints surface-colored backgrounds to show elevation. The constructor reads the theme's overlay
 * switch, overlay color, accent color, surface color and screen density once.
 * applyElevationOverlay changes only a background whose opaque color equals colorSurface. That
 * color is blended toward the overlay color by an alpha that grows logarithmically with elevation
 * in dp, optionally composited with a faint accent, and then given back its original alpha.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.gaotu.feihua.xiyue.R;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlay {

    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    /**
     * Math.round gives 5, the accent's alpha out of 255.
     */
    public static final int MIN_ALPHA = (int) Math.round(5.1000000000000005);

    public ElevationOverlay(Context context) {
        TypedValue enabledAttr = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // Overlays are on only when the attribute resolves to a true boolean; a missing or
        // non-boolean value leaves them off.
        boolean enabled = enabledAttr != null && enabledAttr.type == TypedValue.TYPE_INT_BOOLEAN && enabledAttr.data != 0;
        // Color attributes that are missing from the theme fall back to 0.
        int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    // elevation 为像素值，先按 density 换算为 dp 再计算叠加透明度
    private float calculateOverlayAlpha(float elevation) {
        // A zero or negative density or elevation gives no overlay.
        if (density <= 0.0F || elevation <= 0.0F) {
            return 0.0F;
        }

        float dp = elevation / density;
        // For example, 24 px at density 3 is 8 dp: 4.5 * ln(9) + 2 ≈ 11.89, so the alpha is about
        // 0.119.
        float alphaValue = (4.5f * (float) Math.log1p(dp) + 2.0f) / 100.0f;
        return Math.min(alphaValue, 1.0f);
    }

    private int compositeOverlay(int backgroundColor, float elevation) {
        float alpha = calculateOverlayAlpha(elevation);
        int backgroundAlpha = Color.alpha(backgroundColor);
        // The blend is done on the opaque background, so the background's own transparency does
        // not weaken the overlay.
        int def = MaterialColors.layer(ColorUtils.setAlphaComponent(backgroundColor, 0xFF), overlayColor, alpha);
        // The accent step is skipped when no overlay applies or the accent color is 0.
        if (alpha > 0.0F && accentColor != 0) {
            int adapted = ColorUtils.setAlphaComponent(accentColor, MIN_ALPHA);
            def = ColorUtils.compositeColors(adapted, def);
        }
        // Restores the caller's alpha, so a half-transparent surface stays half-transparent.
        return ColorUtils.setAlphaComponent(def, backgroundAlpha);
    }

    // 仅当背景色（忽略透明度）与 colorSurface 相同时叠加
    public final int applyElevationOverlay(int backgroundColor, float elevation) {
        // Alpha is forced to 0xFF before comparing, so a translucent surface color still matches
        // colorSurface.
        boolean shouldApplyOverlay = enabled && ColorUtils.setAlphaComponent(backgroundColor, 0xFF) == surfaceColor;
        return shouldApplyOverlay ? compositeOverlay(backgroundColor, elevation) : backgroundColor;
    }

}
