/*
 * Lists the playback rates the audio player offers, each carrying its multiplier in speed.
 * fromSpeed maps a float back to its constant by exact equality.
 */
package app.audioplayer;

public enum PlaybackSpeed {
    THREE_QUARTER(0.75f),
    NORMAL(1.0f),
    ONE_AND_QUARTER(1.25f),
    ONE_HALF(1.5f),
    TWO_TIMES(2.0f);

    public static final Companion Companion = new Companion();
    public final float speed;

    PlaybackSpeed(float f) {
        this.speed = f;
    }

    /** Same as {@link Companion#fromSpeed(float)}. */
    public static PlaybackSpeed fromSpeed(float f) {
        return Companion.fromSpeed(f);
    }

    public static final class Companion {
        /** Unknown speeds fall back to {@link #NORMAL}. */
        public static PlaybackSpeed fromSpeed(float f) {
            // The exact comparisons work for these literals because 0.75, 1.25, 1.5 and 2.0 are
            // exactly representable. A computed value such as 0.7500001f falls back to NORMAL, and
            // 1.0f reaches NORMAL through that same fallback.
            if (f == 0.75f) {
                return PlaybackSpeed.THREE_QUARTER;
            }
            if (f == 1.25f) {
                return PlaybackSpeed.ONE_AND_QUARTER;
            }
            if (f == 1.5f) {
                return PlaybackSpeed.ONE_HALF;
            }
            return f == 2.0f ? PlaybackSpeed.TWO_TIMES : PlaybackSpeed.NORMAL;
        }
    }
}
