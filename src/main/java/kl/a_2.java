// Logging holder the carrier sign-in code calls under this name: each sink takes a one-shot tag,
// then a.c(priority, message) logs the message through Timber under that tag.
package kl;

import timber.log.Timber;

public final class a_2 {
    public static final Forest a = new Forest();
    public static final c_2[] c = {new c_2()};

    private a_2() {
    }

    /** One log sink; a holds the tag for the next message on this thread. */
    public static final class c_2 {
        public final ThreadLocal<String> a = new ThreadLocal<>();
    }

    public static final class Forest {
        /** Logs message at priority, under the tag the sinks were given, which is then cleared. */
        public void c(int priority, String message) {
            String tag = null;
            for (c_2 sink : a_2.c) {
                if (sink.a.get() != null) {
                    tag = sink.a.get();
                }
                sink.a.remove();
            }
            if (tag != null) {
                Timber.tag(tag);
            }
            Timber.log(priority, message);
        }
    }
}
