// MultiStateView helpers under the name the composition template page calls (default-argument forms).
package viewutil;

import android.view.View;

import com.kennyc.view.MultiStateView;
import com.melvatra.common.widget.StateViews;

public final class LogUtil {
    private LogUtil() {
    }

    /** Installs the default loading, error and empty views (mask 3: no minimum height). */
    public static void setUpStateLayout(MultiStateView stateView, float minHeight, int mask) {
        StateViews.initStateViews(stateView, (mask & 1) != 0 ? 0f : minHeight);
    }

    public static void setOnRetryClickListener(MultiStateView stateView, View.OnClickListener listener) {
        StateViews.setOnRetryListener(stateView, listener);
    }
}
