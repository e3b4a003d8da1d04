package app.widget;

/**
 * Playback state callbacks; onError receives a message string.
 */
public interface PlayerCallback {
    void onError(String message);

    void onPause();

    void onStart();

    void onStop();

    /** The carrier auth page could not be opened. */
    void onOpenFailed();
}
