/*
 * Holds one process-wide SharedState instance, created when the class loads.
 */
package hubble.device;

import state.SharedState;

public final class Globals {

    public static SharedState sharedState = new SharedState();
}
