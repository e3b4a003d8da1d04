/*
 * Builds toasts with a custom layout holding an optional icon and a styled message, set up through
 * mutable static fields shared by all calls. makeToast inflates toast_layout and fills it. It
 * applies the static text, icon, direction and position settings, then returns the toast without
 * showing it, so the caller must call show(). When queueing is off, each new toast cancels the one
 * last recorded in currentToast.
 */
package ui.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gaotu.feihua.xiyue.R;

import androidx.core.content.ContextCompat;

@SuppressLint({"InflateParams"})
public final class ToastUtils {
    public static Typeface typeface = Typeface.create("sans-serif-condensed", 0);
    public static int textSize = 16;
    public static boolean tintIcon = true;
    public static boolean allowQueue = true;
    // A value of -1 in gravity, xOffset or yOffset keeps the toast's own default for that setting.
    public static int gravity = -1;
    public static int xOffset = -1;
    public static int yOffset = -1;
    public static boolean isRtl = false;
    // makeToast writes this only when allowQueue is false; with queueing on it keeps whatever
    // toast it last held.
    public static Toast currentToast = null;

    @SuppressLint({"ShowToast"})
    public static Toast makeToast(Context context, CharSequence message, Drawable icon, int bgColor, int textColor, int duration, boolean withIcon) {
        final Toast currentToast = Toast.makeText(context, "", duration);
        final Object systemService = context.getSystemService("layout_inflater");
        final LayoutInflater layoutInflater = (LayoutInflater) systemService;
        View layout = layoutInflater.inflate(R.layout.toast_layout, null);
        LinearLayout linearLayout;
        final View view = layout.findViewById(R.id.toast_root);
        linearLayout = (LinearLayout) view;
        final View imageView = layout.findViewById(R.id.toast_icon);
        ImageView imgIcon = (ImageView) imageView;
        final View textView = layout.findViewById(R.id.toast_text);
        TextView txtMsg = (TextView) textView;

        /* 设置背景 */
        layout.setBackground(ContextCompat.getDrawable(context, R.drawable.toast_bg9));
        // Asking for an icon without passing one throws; without an icon, the image view is set to
        // View.GONE (8) so it takes no space.
        if (withIcon) {
            if (icon == null) {
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            } else {
                // RTL direction is applied only in the icon branch, so isRtl has no effect when
                // withIcon is false.
                if (isRtl) {
                    linearLayout.setLayoutDirection(1);
                }

                if (tintIcon) {
                    // SRC_IN recolours the icon to the text colour, and the filter is set on the
                    // passed drawable itself, so the tint stays on it after this call.
                    icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
                }

                imgIcon.setBackground(icon);
            }
        } else {
            imgIcon.setVisibility(8);
        }

        txtMsg.setText(message);
        txtMsg.setTextColor(textColor);
        txtMsg.setTypeface(typeface);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so textSize is in scaled pixels.
        txtMsg.setTextSize(2, textSize);
        currentToast.setView(layout);
        if (!allowQueue) {
            if (ToastUtils.currentToast != null) {
                ToastUtils.currentToast.cancel();
            }

            ToastUtils.currentToast = currentToast;
        }

        int gravity = ToastUtils.gravity;
        if (gravity == -1) {
            gravity = currentToast.getGravity();
        }

        int xOffset = ToastUtils.xOffset;
        if (xOffset == -1) {
            xOffset = currentToast.getXOffset();
        }

        int yOffset = ToastUtils.yOffset;
        if (yOffset == -1) {
            yOffset = currentToast.getYOffset();
        }

        currentToast.setGravity(gravity, xOffset, yOffset);
        return currentToast;
    }
}
