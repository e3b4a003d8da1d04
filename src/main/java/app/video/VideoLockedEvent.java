/*
 * Immutable event holding one locked flag; PlayStateListener posts it on the default EventBus at
 * every lock change, and equality goes by the flag.
 */
package app.video;

public final class VideoLockedEvent {
    public final boolean locked;

    public VideoLockedEvent(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoLockedEvent)) {
            return false;
        }
        return this.locked == ((VideoLockedEvent) obj).locked;
    }

    @Override
    public int hashCode() {
        boolean z = this.locked;
        if (z) {
            z = true;
        }
        // 1 when locked and 0 when not, matching equals.
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return androidx.activity.m.i(android.support.v4.media.b_2.j("VideoLockedEvent(locked="), this.locked, ')');
    }
}
