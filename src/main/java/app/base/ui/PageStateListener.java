package app.base.ui;

/**
 * Receives each load result together with the page state before and after it.
 */
public interface PageStateListener {
    void onLoadResult(xe.d_2 resourceData, ye.b_2 prev, ye.b_2 next);
}
