// App-side parameters of the analytics upload SDK, handed to the upload service over the binder.
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppInfo implements Parcelable {
    public int environment;
    public String userId;
    public String userRole;
    public String cityId;
    public String channel;
    public String version;
    public String devicePlatform;
    public String type;
    public String longitude;
    public String latitude;
    public String deviceId;
    /** Whether the SDK may read phone-state identifiers (IMEI) for the device id. */
    public boolean latitudeEnabled;

    public AppInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding or moving a field on one side only shifts every later value, for example
     * reading the next string as an int.
     */
    protected AppInfo(Parcel in) {
        // environment comes first as an int, followed by ten strings from userId to deviceId.
        environment = in.readInt();
        userId = in.readString();
        userRole = in.readString();
        cityId = in.readString();
        channel = in.readString();
        version = in.readString();
        devicePlatform = in.readString();
        type = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        deviceId = in.readString();
        // The boolean travels as an int. 1 or any other nonzero value reads back true, and 0 reads
        // back false.
        latitudeEnabled = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must mirror the Parcel constructor one field at a time.
        dest.writeInt(environment);
        dest.writeString(userId);
        dest.writeString(userRole);
        dest.writeString(cityId);
        dest.writeString(channel);
        dest.writeString(version);
        dest.writeString(devicePlatform);
        dest.writeString(type);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(deviceId);
        dest.writeInt(latitudeEnabled ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are set.
        return 0;
    }

    /**
     * The Parcelable mechanism looks up this static field to rebuild objects on the receiving
     * side. UploadEvent also calls it directly for its nested AppInfo.
     */
    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            return new AppInfo(in);
        }

        @Override
        public AppInfo[] newArray(int size) {
            // The returned array holds only nulls until the caller fills it.
            return new AppInfo[size];
        }
    };
}
