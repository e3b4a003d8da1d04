/*
 * Builds pressed and selected color state lists from existing ones. createStateColorList maps two
 * source states through getStateColor into a new two-entry list. ensureDefaultColor turns a null
 * list into a transparent one and only logs a warning on older platforms. isInteractiveState tests
 * a raw state array.
 */
package ui.color;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public final class ColorStateUtils {
    // android.R.attr.state_pressed
    public static final int[] STATE_PRESSED = {16842919};
    // android.R.attr.state_selected, android.R.attr.state_pressed
    public static final int[] STATE_SELECTED_PRESSED = {16842913, 16842919};
    // android.R.attr.state_selected
    public static final int[] STATE_SELECTED = {16842913};
    // android.R.attr.state_enabled, android.R.attr.state_pressed
    public static final int[] STATE_ENABLED_PRESSED = {16842910, 16842919};

    public static final String TAG = ColorStateUtils.class.getSimpleName();

    public static ColorStateList createStateColorList(ColorStateList colorStateList) {

        // Entries match in order, so the selected entry must come before StateSet.NOTHING, which
        // matches every state.
        int[][] stateSets = new int[2][];
        int[] colors = new int[2];

        stateSets[0] = STATE_SELECTED;
        // Selected views take the source's selected-and-pressed color, and all other states take
        // its pressed color, each with doubled alpha.
        colors[0] = getStateColor(colorStateList, STATE_SELECTED_PRESSED);

        stateSets[1] = StateSet.NOTHING;
        colors[1] = getStateColor(colorStateList, STATE_PRESSED);

        return new ColorStateList(stateSets, colors);
    }

    // Color for the given state with its alpha doubled (capped at 255)
    public static int getStateColor(ColorStateList colorStateList, int[] stateSet) {
        int color = colorStateList != null ? colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor()) : 0;
        // For example, alpha 64 becomes 128, while alpha 160 would become 320 and is capped at
        // 255. A null list gives color 0, whose alpha stays 0.
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    public static ColorStateList ensureDefaultColor(ColorStateList colorStateList) {

        if (colorStateList != null) {
            // Warns only on API 27 and lower, when the default color is fully transparent but the
            // enabled-and-pressed color is not. The list is returned unchanged either way.
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }

        // A null input becomes a list with a single transparent color.
        return ColorStateList.valueOf(0);
    }

    // True when the state set is enabled and also focused, pressed or hovered
    public static boolean isInteractiveState(int[] state) {
        boolean enabled = false;
        boolean foregroundStateFound = false;

        // The order of entries does not matter, and an empty array returns false.
        for (int i = 0; i < state.length; i++) {
            if (state[i] == 16842910) {
                enabled = true;
            } else if (state[i] == 16842908 || state[i] == 16842919 || state[i] == 16843623) {
                foregroundStateFound = true;
            }
        }

        return enabled && foregroundStateFound;
    }
}
