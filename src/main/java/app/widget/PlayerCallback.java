package app.widget;

/**
 * Playback state callbacks; onError receives a message string.
 */
public interface PlayerCallback {
    void onError(String message);

    void onPause();

    void onStart();

    void onStop();
}
