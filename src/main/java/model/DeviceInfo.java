// Device description of the analytics upload SDK, handed to the upload service over the binder.
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceInfo implements Parcelable {
    public String version;
    public String deviceId;
    public String deviceWidth;
    public String deviceHeight;
    public String operator;
    public String resolution;
    public float density;
    public boolean root;
    public String cpuAbi;
    public String cpuAbi2;
    public String language;
    public String appSize;
    public String oaid;
    public String androidId;

    public DeviceInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes. A field added or moved on only one side shifts
     * every later value.
     */
    protected DeviceInfo(Parcel in) {
        version = in.readString();
        deviceId = in.readString();
        deviceWidth = in.readString();
        deviceHeight = in.readString();
        operator = in.readString();
        resolution = in.readString();
        // density and root sit between resolution and cpuAbi in the stream, so reader and writer
        // must both keep them at that position.
        density = in.readFloat();
        // The boolean travels as an int. Any nonzero value reads back as true.
        root = in.readInt() != 0;
        cpuAbi = in.readString();
        cpuAbi2 = in.readString();
        language = in.readString();
        appSize = in.readString();
        oaid = in.readString();
        androidId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes six strings, the float density, root as an int and six more strings, mirroring
        // the constructor.
        dest.writeString(version);
        dest.writeString(deviceId);
        dest.writeString(deviceWidth);
        dest.writeString(deviceHeight);
        dest.writeString(operator);
        dest.writeString(resolution);
        dest.writeFloat(density);
        dest.writeInt(root ? 1 : 0);
        dest.writeString(cpuAbi);
        dest.writeString(cpuAbi2);
        dest.writeString(language);
        dest.writeString(appSize);
        dest.writeString(oaid);
        dest.writeString(androidId);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are set.
        return 0;
    }

    /**
     * The Parcelable mechanism looks up this static field to rebuild a DeviceInfo from the stream.
     */
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            // The returned array holds only nulls until the caller fills it.
            return new DeviceInfo[size];
        }
    };
}
