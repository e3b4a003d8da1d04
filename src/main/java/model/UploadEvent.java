// One analytics event of the upload SDK: type, time, app parameters and the event's properties.
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.HashMap;

public class UploadEvent implements Parcelable {
    /** Serializes the properties and extra data of events to JSON. */
    public static final Gson serializer = new Gson();

    public String eventType;
    public long timestamp;
    /** Extra JSON fields, e.g. the topic of a video info event. */
    public String extraJson;
    /** The event's properties as JSON. */
    public String propertiesJson;
    /** Raw report data as JSON (video info events). */
    public String dataJson;
    public AppInfo appInfo;

    public UploadEvent() {
    }

    protected UploadEvent(Parcel in) {
        eventType = in.readString();
        timestamp = in.readLong();
        extraJson = in.readString();
        propertiesJson = in.readString();
        dataJson = in.readString();
        appInfo = in.readInt() != 0 ? AppInfo.CREATOR.createFromParcel(in) : null;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setProperties(HashMap<String, String> properties) {
        propertiesJson = properties == null ? null : serializer.toJson(properties);
    }

    public void setData(HashMap data) {
        dataJson = data == null ? null : serializer.toJson(data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventType);
        dest.writeLong(timestamp);
        dest.writeString(extraJson);
        dest.writeString(propertiesJson);
        dest.writeString(dataJson);
        if (appInfo != null) {
            dest.writeInt(1);
            appInfo.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UploadEvent> CREATOR = new Creator<UploadEvent>() {
        @Override
        public UploadEvent createFromParcel(Parcel in) {
            return new UploadEvent(in);
        }

        @Override
        public UploadEvent[] newArray(int size) {
            return new UploadEvent[size];
        }
    };
}
