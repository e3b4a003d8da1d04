// Text helper of the audio doc page: the doc's server HTML shown as styled text.
package text;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

public final class ContentUtils {
    private ContentUtils() {
    }

    public static void setContentText(TextView textView, String html) {
        textView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
