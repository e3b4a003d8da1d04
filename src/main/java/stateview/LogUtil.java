// State-view helpers of the home page: the shared loading/error/empty views and the retry tap.
package stateview;

import android.view.View;

import com.kennyc.view.MultiStateView;
import com.melvatra.common.widget.StateViews;

public final class LogUtil {
    private LogUtil() {
    }

    /** Default-argument form: bit 1 of mask = default minimum height (0). */
    public static void applyStyle(MultiStateView view, float minHeight, int mask) {
        StateViews.initStateViews(view, (mask & 1) != 0 ? 0f : minHeight);
    }

    public static void setOnRetry(MultiStateView view, View.OnClickListener listener) {
        StateViews.setOnRetryListener(view, listener);
    }
}
