/*
 * Ordered priority levels with a strict flag, listed in VALUES from level 0 to 10, where level 10
 * appears twice, non-strict then strict. covers compares two priorities by level and by the
 * receiver's strict flag.
 */
package app.ui.display;

public final class Priority {
    public static final Priority NONE = new Priority(0, false);
    public static final Priority MEDIUM;
    public static final Priority MAX;
    public static final Priority LEVEL_6;
    public static final Priority LEVEL_9;
    public static final Priority[] VALUES;

    public final int level;
    public final boolean strict;

    static {
        Priority small = new Priority(1, true);
        MEDIUM = new Priority(2, false);
        Priority large = new Priority(3, true);
        MAX = new Priority(4, false);
        Priority strictFive = new Priority(5, true);
        LEVEL_6 = new Priority(6, false);
        Priority strictSeven = new Priority(7, true);
        Priority eight = new Priority(8, false);
        LEVEL_9 = new Priority(9, true);
        VALUES = new Priority[]{
                NONE,
                small,
                MEDIUM,
                large,
                MAX,
                strictFive,
                LEVEL_6,
                strictSeven,
                eight,
                LEVEL_9,
                new Priority(10, false),
                new Priority(10, true),
        };
    }

    public Priority(int level, boolean strict) {
        this.level = level;
        this.strict = strict;
    }

    // True for a lower level, or for an equal one unless this is strict (LEVEL_9 never counts as strict).
    public final boolean covers(Priority other) {
        // e.g. MEDIUM.covers(MEDIUM) is true, the strict level-1 entry covering itself is false,
        // and LEVEL_9.covers(LEVEL_9) is true; other's strict flag is never read, and a null other
        // throws.
        final boolean output;
        if (level < other.level) output = true;
        else if (level == other.level) {
            // The exception is by reference, so a separately built Priority(9, true) is still
            // treated as strict.
            output = !strict || LEVEL_9 == this;
        } else {
            output = false;
        }
        return output;
    }
}
