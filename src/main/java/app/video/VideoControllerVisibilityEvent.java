/*
 * Immutable event holding a single visible flag, with value equality and a readable toString.
 */
package app.video;

public final class VideoControllerVisibilityEvent {
    public final boolean visible;

    public VideoControllerVisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoControllerVisibilityEvent)) {
            return false;
        }
        return this.visible == ((VideoControllerVisibilityEvent) obj).visible;
    }

    @Override
    public int hashCode() {
        boolean z = this.visible;
        if (z) {
            z = true;
        }
        // The hash is 1 when visible and 0 when not, so the only two distinct events never
        // collide.
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return androidx.activity.m.i(android.support.v4.media.b_2.j("VideoControllerVisibilityEvent(visible="), this.visible, ')');
    }
}
