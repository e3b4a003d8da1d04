/*
 * Runnable counterpart of EditorHideAction: when run, it passes true to onUserInputStateChanged to
 * turn user input back on, so it can be posted to run later.
 */
package app.question.board;

import com.melvatra.feature.question.FreeEditorFragment;

public final class EnableEditorRunnable implements Runnable {
    public final FreeEditorFragment fragment;

    public EnableEditorRunnable(FreeEditorFragment freeEditorFragment) {
        this.fragment = freeEditorFragment;
    }

    @Override
    public final void run() {
        this.fragment.onUserInputStateChanged.invoke(Boolean.TRUE);
    }
}
