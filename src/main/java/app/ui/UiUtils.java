package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.gaotu.feihua.xiyue.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.jvm.internal.Intrinsics;
import x7.h0_2;
import x7.q_2;

/**
 * Static UI helpers. Methods that take a nullable Context or Activity return 0 for null instead of
 * throwing.
 */
public final class UiUtils {

    /**
     * Converts window width from pixels to dp by dividing by display density, truncating the
     * result. For example, 1080 px at density 2.75 gives 392 dp.
     */
    public static final int getWindowWidthDp(Activity activity) {
        if (activity == null) {
            return 0;
        }
        return (int) (((t1.d_2) t1.d_2.a_2.b.b(t1.e_2.b)).a(activity).a().width()
                / activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Same conversion as the width, applied to the window height.
     */
    public static final int getWindowHeightDp(Activity activity) {
        if (activity == null) {
            return 0;
        }
        return (int) (((t1.d_2) t1.d_2.a_2.b.b(t1.e_2.b)).a(activity).a().height()
                / activity.getResources().getDisplayMetrics().density);
    }

    // A tablet is a window whose smaller side is at least 600dp.
    public static final boolean isTablet(FragmentActivity activity) {
        // A null activity counts as 0, so it is never treated as a tablet.
        return (activity == null ? 0 : Math.min(getWindowWidthDp(activity), getWindowHeightDp(activity))) >= 600;
    }

    public static final float getDimension2(int resId, Context context) {
        return context.getResources().getDimension(resId);
    }

    /**
     * Attributes and the k flag are assigned before s is set to true. Both writes are preceded by
     * a check that s is still false.
     */
    public static final h0_2 createPlayer(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        z7.d_2 attributes = new z7.d_2(2, 0, 1, 1, 0);
        q_2.b_2 builder = new q_2.b_2(context);
        w9.a_2.d(!builder.s);
        builder.j = attributes;
        builder.k = true;
        w9.a_2.d(!builder.s);
        builder.s = true;
        h0_2 player = new h0_2(builder);
        player.t(true);
        return player;
    }

    public static final Drawable getDrawable(int resId, Context context) {
        Drawable drawable = f.a_2.b(context, resId);
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }

    /**
     * Default-argument form: bit 2 in mask means iconRes was not passed, so it is reset to 0. A
     * null message shows nothing. With an icon the toast uses resource colours; without one it
     * uses fixed colours.
     */
    public static void showToast$default(Context context, String message, int iconRes, int mask) {
        if ((mask & 2) != 0) {
            iconRes = 0;
        }
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (message != null) {
            // Uses the application context, so the toast holds no reference to the caller's
            // context.
            Context applicationContext = context.getApplicationContext();
            Toast toast = iconRes != 0 ? pe.a_2.a(applicationContext, message, f.a_2.b(applicationContext, iconRes), a0.a_2.d_2.a(applicationContext, android.R.color.black), a0.a_2.d_2.a(applicationContext, R.color.defaultTextColor), 0, true) : pe.a_2.a(applicationContext, message, null, -16777216, -1, 0, false);
            toast.show();
            // Reports the shown toast to the GrowingIO agent after show().
            VdsAgent.showToast(toast);
        }
    }

    /**
     * Returns 0 for a null context. The null third argument means no theme is applied.
     */
    public static final int getColorCompat(int resId, Context context) {
        if (context != null) {
            Resources resources = context.getResources();
            return b0.d_2.b_2.a(resources, resId, null);
        }
        return 0;
    }

    /**
     * Full display width in pixels from display metrics, or 0 for a null context.
     */
    public static final int getScreenWidthPx(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static final int getScreenHeightPx(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @SuppressLint({"InternalInsetResource"})
    public static final int getStatusBarHeight(Context context) {
        // Looks up the platform's internal status bar dimension by name. getIdentifier returns 0
        // when it is absent, and 0 is then returned.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return context.getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }
}
