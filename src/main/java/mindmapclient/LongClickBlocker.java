package mindmapclient;

import android.view.View;

/**
 * Consumes long presses, so a web view shows no text selection or context menu.
 */
public final class LongClickBlocker implements View.OnLongClickListener {
    public static final LongClickBlocker INSTANCE = new LongClickBlocker();

    private LongClickBlocker() {
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
