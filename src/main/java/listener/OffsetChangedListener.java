package listener;

/**
 * Told how far a refresh header is pulled: 0 closed, 1 at the refresh height, above 1 beyond.
 */
public interface OffsetChangedListener {
    void onOffsetChanged(float offset);
}
