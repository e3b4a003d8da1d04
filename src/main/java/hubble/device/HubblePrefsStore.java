/*
 * Rebuilds AppInfo and DeviceInfo snapshots from the "HubbleInfo" preferences through PrefsStore,
 * reading one key per field under "app_" or "system_" prefixes. Each call returns a new object.
 * Most missing keys fall back to an empty string, zero or false, so absent data never yields null
 * fields from these reads.
 */
package hubble.device;

import android.content.Context;

import app.prefs.PrefsStore;

import model.AppInfo;
import model.DeviceInfo;
import model.EncodeDefaultsCheck;

public final class HubblePrefsStore extends PrefsStore {

    public HubblePrefsStore(Context context) {
        super(context);
    }

    public final AppInfo getAppInfo() {
        AppInfo appInfo = new AppInfo();
        // getInt throws ClassCastException if the key was stored with another type, so writers
        // must store an int here; the same holds for the float and boolean keys below.
        appInfo.environment = prefs.getInt("app_environment", 0);
        appInfo.userId = readString("app_userId", "");
        appInfo.userRole = readString("app_userRole", "");
        appInfo.cityId = readString("app_cityId", "");
        appInfo.channel = readString("app_channel", "");
        appInfo.version = readString("app_version", "");
        // A missing platform defaults to the string "AndroidPhone" before
        // EncodeDefaultsCheck.fromString converts it.
        appInfo.devicePlatform = EncodeDefaultsCheck.fromString(readString("app_devicePlatform", "AndroidPhone"));
        appInfo.type = readString("app_type", "");
        appInfo.longitude = readString("app_longitude", "");
        appInfo.latitude = readString("app_latitude", "");
        appInfo.deviceId = readString("app_deviceId", "");
        return appInfo;
    }

    public final DeviceInfo getSystemInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.version = readString("system_version", "");
        deviceInfo.deviceId = readString("system_deviceId", "");
        deviceInfo.deviceWidth = readString("system_deviceWidth", "");
        deviceInfo.deviceHeight = readString("system_deviceHeight", "");
        // Key case matters here ("system_Operator" with a capital O); a writer using another
        // spelling leaves this field empty.
        deviceInfo.operator = readString("system_Operator", "");
        deviceInfo.resolution = readString("system_resolution", "");
        deviceInfo.density = prefs.getFloat("system_density", 0);
        deviceInfo.root = prefs.getBoolean("system_root", false);
        deviceInfo.cpuAbi = readString("system_cpu_abi", "");
        deviceInfo.cpuAbi2 = readString("system_cpu_abi2", "");
        deviceInfo.language = readString("system_language", "");
        deviceInfo.appSize = readString("system_app_size", "");
        return deviceInfo;
    }
}
