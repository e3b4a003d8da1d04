// The device info the upload service caches identifiers into once it has one.
package app.upload;

import model.DeviceInfo;

public final class DeviceInfoHolder {
    public static DeviceInfo deviceInfo;

    private DeviceInfoHolder() {
    }
}
