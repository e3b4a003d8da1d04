// Timber under the names the decompiled debug-log blocks use: tag the trees, then log through the forest.
package logging;

import timber.log.Timber;

public final class Logger {
    /** Logs through every planted tree. */
    public static final Forest FOREST = new Forest();
    /** One entry standing for all planted trees: setting its tag tags the next log line of each. */
    public static final Tree[] TREES = {new Tree()};

    private Logger() {
    }

    public static final class Forest {
        public void log(int priority, String message) {
            Timber.log(priority, message);
        }
    }

    public static final class Tree {
        public final ExplicitTag explicitTag = new ExplicitTag();
    }

    public static final class ExplicitTag {
        public void set(String tag) {
            Timber.tag(tag);
        }
    }
}
