// MultiStateView helpers under the name the audio doc page calls (default-argument forms).
package util;

import android.view.View;

import com.kennyc.view.MultiStateView;
import com.melvatra.common.widget.StateViews;

public final class LogUtil {
    private LogUtil() {
    }

    /** Installs the default loading, error and empty views (mask 3: no minimum height). */
    public static void setupStates(MultiStateView stateView, float minHeight, int mask) {
        StateViews.initStateViews(stateView, (mask & 1) != 0 ? 0f : minHeight);
    }

    /** The empty view's text; an image of 0 (mask 2: default) keeps the current one. */
    public static void setEmptyText(MultiStateView stateView, String text, int imageRes, int mask) {
        StateViews.setEmptyState(stateView, text, (mask & 2) != 0 ? 0 : imageRes);
    }

    public static void setRetryListener(MultiStateView stateView, View.OnClickListener listener) {
        StateViews.setOnRetryListener(stateView, listener);
    }

    /** Installs the default loading, error and empty views with the given minimum height. */
    public static void setStateViewMinHeight(MultiStateView stateView, float minHeight, int mask) {
        StateViews.initStateViews(stateView, minHeight);
    }

    /** The empty view's image; mask 1: the text keeps its default (none). */
    public static void setStateEmptyView(MultiStateView stateView, String text, int imageRes, int mask) {
        StateViews.setEmptyState(stateView, (mask & 1) != 0 ? null : text, imageRes);
    }
}
