package app.stats;

import java.util.HashMap;
import java.util.Map;

/**
 * Page bookkeeping of the pay screens for their lifecycle log: one note per live page (keyed by
 * its identity hash in hex) and the page currently in front.
 */
public final class ActivityStatistics {
    public static final Map<String, Note> notes = new HashMap<>();
    public static Note current;

    private ActivityStatistics() {
    }

    /** Records that note's page came to the front from the current one (1 = opened, 2 = back). */
    public static void recordTransition(Note note, int type) {
        note.referrer = current;
        note.transition = type;
    }

    public static final class Note {
        public final String key;
        public final String name;
        /** 1 created, 2 new intent, 3 resumed, 4 paused. */
        public int state;
        public Note referrer;
        public int transition;

        public Note(String key, String name) {
            this.key = key;
            this.name = name;
        }
    }
}
