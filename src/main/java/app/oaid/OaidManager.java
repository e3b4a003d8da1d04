// Process-wide holder of the OAID fetch (the device's advertising identifier from the MSA provider).
package app.oaid;

public final class OaidManager {
    public static OaidManager instance;

    public OaidManager() {
    }
}
