package alphaview;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Fades a view when it is pressed or disabled: 0.9 while pressed, 0.4 while disabled, 1.0
 * otherwise, each only while its flag is on.
 */
public class AlphaViewHelper {
    public static final float NORMAL_ALPHA = 1.0f;
    public static final float DISABLED_ALPHA = 0.4f;
    public final WeakReference<View> target;
    public boolean changeAlphaWhenPress = true;
    public boolean changeAlphaWhenDisable = true;

    public AlphaViewHelper(View target) {
        this.target = new WeakReference<>(target);
    }

    public void onEnabledChanged(View current, boolean enabled) {
        View view = target.get();
        if (view == null) {
            return;
        }
        view.setAlpha(changeAlphaWhenDisable && !enabled ? DISABLED_ALPHA : NORMAL_ALPHA);
    }
}
