package listeners;

/**
 * Told the drag progress of a refresh header (0 closed, 1 at the refresh height, above 1 beyond).
 */
public interface OnMovingListener {
    void onMove(float percent);
}
