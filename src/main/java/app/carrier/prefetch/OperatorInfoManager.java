// Operator-info step of the one-key sign-in wrapper.
package app.carrier.prefetch;

public final class OperatorInfoManager {
    private OperatorInfoManager() {
    }

    /** Implemented by login/internal/OperatorInfoHolder, which resolves the operator name. */
    public interface Listener {
    }
}
