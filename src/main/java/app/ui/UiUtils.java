/*
 * Static helpers for views and contexts: window and screen sizes, tablet detection, resource
 * lookups, a configured ExoPlayer, and toasts shown through Toasty. Most of the size and colour
 * helpers return 0 for a null activity or context instead of throwing.
 */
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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;

import es.dmoral.toasty.Toasty;

import kotlin.jvm.internal.Intrinsics;

public final class UiUtils {

    /**
     * Window bounds in pixels divided by density, then truncated; for example, 1080 px at density
     * 2.625 gives 411 dp. getCurrentWindowMetrics needs API level 30.
     */
    public static final int getWindowWidthDp(Activity activity) {
        if (activity == null) {
            return 0;
        }
        return (int) (activity.getWindowManager().getCurrentWindowMetrics().getBounds().width()
                / activity.getResources().getDisplayMetrics().density);
    }

    public static final int getWindowHeightDp(Activity activity) {
        if (activity == null) {
            return 0;
        }
        return (int) (activity.getWindowManager().getCurrentWindowMetrics().getBounds().height()
                / activity.getResources().getDisplayMetrics().density);
    }

    // A tablet is a window whose smaller side is at least 600dp.
    public static final boolean isTablet(FragmentActivity activity) {
        // A null activity counts as size 0 and so is never a tablet.
        return (activity == null ? 0 : Math.min(getWindowWidthDp(activity), getWindowHeightDp(activity))) >= 600;
    }

    /**
     * Returns the dimension in pixels as an unrounded float.
     */
    public static final float getDimension2(int resId, Context context) {
        return context.getResources().getDimension(resId);
    }

    /**
     * Music attributes with audio focus handled by the player.
     */
    public static final ExoPlayer createPlayer(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        AudioAttributes attributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(C.USAGE_MEDIA).build();
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        builder.setAudioAttributes(attributes, true);
        ExoPlayer player = builder.build();
        // Playback pauses when audio output becomes noisy, such as when headphones are unplugged.
        player.setHandleAudioBecomingNoisy(true);
        return player;
    }

    public static final Drawable getDrawable(int resId, Context context) {
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        // Throws if the resource yields no drawable.
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }

    public static void showToast(Context context, String message) {
        // A mask of 2 forces the icon off, so this overload never shows an icon.
        showToast(context, message, 0, 2);
    }

    /** showToast on the application context, for callers with no context at hand. */
    public static void showCustomToast(String message) {
        showToast(application.AppContextHolder.Instances.getInstance().getContext(), message);
    }

    public static void showToast(Context context, String message, int iconRes, int mask) {
        // When bit 2 of the mask is set, iconRes is discarded; a mask of 0 keeps the given icon.
        if ((mask & 2) != 0) {
            iconRes = 0;
        }
        Intrinsics.checkNotNullParameter(context, "<this>");
        // A null message shows nothing. Otherwise the toast is built on the application context
        // rather than the caller's context.
        if (message != null) {
            Context applicationContext = context.getApplicationContext();
            // With an icon, the colours come from resources; without one, fixed colour ints are
            // used and the icon flag is off.
            Toast toast = iconRes != 0 ? Toasty.custom(applicationContext, message, AppCompatResources.getDrawable(applicationContext, iconRes), ContextCompat.getColor(applicationContext, android.R.color.black), ContextCompat.getColor(applicationContext, R.color.defaultTextColor), 0, true, true) : Toasty.custom(applicationContext, message, null, -16777216, -1, 0, false, true);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    public static final int getColorCompat(int resId, Context context) {
        if (context != null) {
            Resources resources = context.getResources();
            // The theme is null, so themed colour attributes are not resolved.
            return ResourcesCompat.getColor(resources, resId, null);
        }
        return 0;
    }

    public static final int getScreenWidthPx(Context context) {
        if (context == null) {
            return 0;
        }
        // Reads the display metrics in pixels, not the window size, unlike the dp helpers above.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Same as getScreenHeightPx, under the name CustomerServiceActivity calls. */
    public static final int getScreenHeight(Context context) {
        return getScreenHeightPx(context);
    }

    public static final int getScreenHeightPx(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @SuppressLint({"InternalInsetResource"})
    public static final int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; an identifier of 0 means it
        // was not found, and 0 is returned.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return context.getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }
}
