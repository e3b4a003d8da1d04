// Stand-in for Toasty (es.dmoral.toasty, GrenderG/Toasty on JitPack, not served here): custom()
// gives a plain platform Toast with the message; the icon and tint colours are not drawn.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public class Toasty {
    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
            int duration, boolean withIcon, boolean shouldTint) {
        return Toast.makeText(context, message, duration);
    }
}
