/*
 * Holds one crash report as a flat set of public fields that can cross process boundaries as an
 * Android Parcelable. Both constructors start from the same defaults: empty strings for most text,
 * null for optional text, maps and byte arrays, and -1 for times, sizes and counters. The Parcel
 * constructor then reads every field back in exactly the order writeToParcel writes them, and
 * CREATOR routes unmarshalling to that constructor. compareTo orders records by crashTime, which
 * LocalCrashCleaner relies on to keep the newest ones.
 */
package lorridex;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import common.FileLockUtil;

public final class CrashRecord implements Parcelable, Comparable {
    /**
     * Database row id; LocalCrashCleaner puts it into the _id delete clause. It is not part of the
     * parcel, so a record rebuilt from a Parcel keeps -1 here.
     */
    public long            rowId = -1L;
    public String          sessionId;
    public int             processId;
    public int             sourceType;
    /**
     * LocalCrashCleaner compares this with the running app's version and deletes records that
     * differ.
     */
    public String          appVersion;
    public String          appPackage;
    public String          processName;
    public String          osVersion;
    public String          deviceModel;
    public String          abiName;
    public String          errorName;
    public String          errorMessage;
    public String          stackTrace;
    public String          buildId;
    public boolean inForeground;
    public String          channelId;
    public String          crashType;
    public String          userId;
    /**
     * Sort key for compareTo; -1 means no time was set.
     */
    public long            crashTime;
    public Map<String, String> userDataMap;
    public byte[]          attachedBytes;
    public boolean         isNativeCrash;
    /**
     * CrashStateUpdater increments this once per upload attempt, whether the attempt succeeded or
     * failed.
     */
    public int             uploadCount;
    public boolean         isMainThread;
    public long            expireTime;
    public String          logFilePath;
    public byte[]          cacheBytes;
    public HashMap         customInfoMap;
    public int             retryCount;
    /**
     * Set to the outcome of the latest upload by CrashStateUpdater, so a failed retry clears an
     * earlier true.
     */
    public boolean         reported;
    public String          threadName;
    public HashMap         tagMap;
    public String          appBuild;
    public long            endTime;

    public               CrashRecord() {
        this.sourceType = 0;
        // Each new record gets a fresh random UUID as its uid; the Parcel constructor replaces it
        // with the sender's value.
        this.uid = UUID.randomUUID().toString();
        this.reported = false;
        this.processName = "";
        this.appVersion = "";
        this.buildId = "";
        this.customInfoMap = null;
        this.extraMap = null;
        this.inForeground = false;
        this.isNativeCrash = false;
        this.uploadCount = 0;
        this.crashType = "";
        this.errorName = "";
        this.errorMessage = "";
        this.stackTrace = "";
        this.threadName = "";
        this.crashTime = -1;
        this.sessionId = null;
        this.processId = 0;
        this.deviceModel = "";
        this.osVersion = "";
        this.abiName = null;
        this.logFilePath = null;
        this.attachedBytes = null;
        this.userDataMap = null;
        this.userId = "";
        this.channelId = "";
        this.startTime = -1;
        this.endTime = -1;
        this.memoryTotal = -1;
        this.memoryAvailable = -1;
        this.storageTotal = -1;
        this.storageAvailable = -1;
        this.appRegion = "";
        this.appPackage = "";
        this.appBuild = "";
        this.tagText = "";
        this.tagExtra = "";
        this.expireTime = -1;
        this.isMainThread = false;
        this.reportExtras = null;
        this.rotationCount = -1;
        this.retryCount = -1;
        this.headerMap = null;
        this.tagMap = null;
        this.cacheBytes = null;
        this.dumpPath = null;
        this.traceId = null;
    }

    /**
     * The defaults below match the no-arg constructor, so every field has a value before reading
     * starts. Each one is then replaced by the parcel value.
     */
    public               CrashRecord(Parcel parcel) {
        this.sourceType = 0;
        this.uid = UUID.randomUUID().toString();
        this.reported = false;
        this.processName = "";
        this.appVersion = "";
        this.buildId = "";
        this.customInfoMap = null;
        this.extraMap = null;
        this.inForeground = false;
        this.isNativeCrash = false;
        this.uploadCount = 0;
        this.crashType = "";
        this.errorName = "";
        this.errorMessage = "";
        this.stackTrace = "";
        this.threadName = "";
        this.crashTime = -1;
        this.sessionId = null;
        this.processId = 0;
        this.deviceModel = "";
        this.osVersion = "";
        this.abiName = null;
        this.logFilePath = null;
        this.attachedBytes = null;
        this.userDataMap = null;
        this.userId = "";
        this.channelId = "";
        this.startTime = -1;
        this.endTime = -1;
        this.memoryTotal = -1;
        this.memoryAvailable = -1;
        this.storageTotal = -1;
        this.storageAvailable = -1;
        this.appRegion = "";
        this.appPackage = "";
        this.appBuild = "";
        this.tagText = "";
        this.tagExtra = "";
        this.expireTime = -1;
        this.isMainThread = false;
        this.reportExtras = null;
        this.rotationCount = -1;
        this.retryCount = -1;
        this.headerMap = null;
        this.tagMap = null;
        this.cacheBytes = null;
        this.dumpPath = null;
        this.traceId = null;
        // The read order must match writeToParcel field for field: Parcel has no field names, so
        // one missing or swapped read shifts every later value onto the wrong field.
        this.sourceType  = parcel.readInt();
        this.uid = parcel.readString();
        // Booleans travel as one byte each; only 1 reads back as true.
        this.reported = (parcel.readByte() == 1);
        this.processName = parcel.readString();
        this.appVersion = parcel.readString();
        this.buildId = parcel.readString();
        this.inForeground = (parcel.readByte() == 1);
        this.isNativeCrash = (parcel.readByte() == 1);
        this.uploadCount = parcel.readInt();
        this.crashType = parcel.readString();
        this.errorName = parcel.readString();
        this.errorMessage = parcel.readString();
        this.stackTrace = parcel.readString();
        this.threadName = parcel.readString();
        this.crashTime = parcel.readLong();
        this.sessionId = parcel.readString();
        this.processId = parcel.readInt();
        this.deviceModel = parcel.readString();
        this.osVersion = parcel.readString();
        this.abiName = parcel.readString();
        // Maps go through FileLockUtil helpers that must pair with the writer: readStringMap with
        // writeStringMap and readMap with writeMap, in the same positions.
        this.userDataMap = FileLockUtil.readStringMap(parcel);
        this.userId = parcel.readString();
        this.channelId = parcel.readString();
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
        this.memoryTotal = parcel.readLong();
        this.memoryAvailable = parcel.readLong();
        this.storageTotal = parcel.readLong();
        this.storageAvailable = parcel.readLong();
        this.appRegion = parcel.readString();
        this.appPackage = parcel.readString();
        this.appBuild = parcel.readString();
        this.tagText = parcel.readString();
        this.tagExtra = parcel.readString();
        this.expireTime = parcel.readLong();
        this.isMainThread = (parcel.readByte() == 1);
        this.reportExtras = FileLockUtil.readStringMap(parcel);
        this.customInfoMap = FileLockUtil.readMap(parcel);
        this.extraMap = FileLockUtil.readMap(parcel);
        this.rotationCount = parcel.readInt();
        this.retryCount = parcel.readInt();
        this.headerMap = FileLockUtil.readStringMap(parcel);
        this.tagMap = FileLockUtil.readStringMap(parcel);
        // createByteArray pairs with writeByteArray, which also carries a null array, so null byte
        // fields come back as null.
        this.cacheBytes = parcel.createByteArray();
        this.attachedBytes = parcel.createByteArray();
        this.dumpPath = parcel.readString();
        this.traceId = parcel.readString();
        this.logFilePath = parcel.readString();
    }

    public           long       startTime;
    public           long       memoryTotal;
    public           long       memoryAvailable;
    public           long       storageTotal;
    public           long       storageAvailable;
    public           String     appRegion;
    public           String     tagText;
    public           String     tagExtra;
    public           String     dumpPath;
    public           String     traceId;
    public           HashMap    reportExtras;
    public           int        rotationCount;

    /**
     * Returns 0 because the parcel carries no file descriptors or other special objects.
     */
    @Override
    public           int        describeContents() {
        return 0;
    }

    /**
     * Unique id of the report; it is logged by CrashStateUpdater and preserved across parcelling.
     */
    public            String     uid;
    /**
     * Orders by crashTime ascending. For example, a record at 1000 compared with one at 2500 gives
     * diff -1500 and returns -1. A null argument returns 1, so this record sorts after null. Any
     * non-CrashRecord argument fails the cast with ClassCastException.
     */
    @Override
    public            int        compareTo(Object obj) {
        CrashRecord target;

        target = (CrashRecord) obj;
        if (target != null) {
            long diff = this.crashTime - target.crashTime;
            // The sign of the difference is reduced to exactly -1, 0 or 1 instead of being
            // narrowed to an int.
            if (diff <= 0l) {
                if (diff < 0l) {
                    return -1;
                } else {
                    return 0;
                }
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    /**
     * Writes every field except rowId in a fixed order that the Parcel constructor reads back. A
     * new field must be added at the same position in both places. The flags argument is not
     * consulted.
     */
    @Override
    public            void       writeToParcel(Parcel parcel, int version) {
        parcel.writeInt(this.sourceType);
        parcel.writeString(this.uid);
        // Booleans are written as 1 or 0 bytes to match the == 1 checks on read.
        parcel.writeByte((byte) (this.reported ? 1 : 0));
        parcel.writeString(this.processName);
        parcel.writeString(this.appVersion);
        parcel.writeString(this.buildId);
        parcel.writeByte((byte) (this.inForeground ? 1 : 0));
        parcel.writeByte((byte) (this.isNativeCrash ? 1 : 0));
        parcel.writeInt(this.uploadCount);
        parcel.writeString(this.crashType);
        parcel.writeString(this.errorName);
        parcel.writeString(this.errorMessage);
        parcel.writeString(this.stackTrace);
        parcel.writeString(this.threadName);
        parcel.writeLong(this.crashTime);
        parcel.writeString(this.sessionId);
        parcel.writeInt(this.processId);
        parcel.writeString(this.deviceModel);
        parcel.writeString(this.osVersion);
        parcel.writeString(this.abiName);
        // The generic map fields use FileLockUtil helpers, because Parcel has no direct writer for
        // Map<String,String>.
        FileLockUtil.writeStringMap(parcel, this.userDataMap);
        parcel.writeString(this.userId);
        parcel.writeString(this.channelId);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeLong(this.memoryTotal);
        parcel.writeLong(this.memoryAvailable);
        parcel.writeLong(this.storageTotal);
        parcel.writeLong(this.storageAvailable);
        parcel.writeString(this.appRegion);
        parcel.writeString(this.appPackage);
        parcel.writeString(this.appBuild);
        parcel.writeString(this.tagText);
        parcel.writeString(this.tagExtra);
        parcel.writeLong(this.expireTime);
        parcel.writeByte((byte) (this.isMainThread ? 1 : 0));
        FileLockUtil.writeStringMap(parcel, this.reportExtras);
        FileLockUtil.writeMap(parcel, this.customInfoMap);
        FileLockUtil.writeMap(parcel, this.extraMap);
        parcel.writeInt(this.rotationCount);
        parcel.writeInt(this.retryCount);
        FileLockUtil.writeStringMap(parcel, this.headerMap);
        FileLockUtil.writeStringMap(parcel, this.tagMap);
        // writeByteArray handles null arrays, so cacheBytes and attachedBytes may be null here.
        parcel.writeByteArray(this.cacheBytes);
        parcel.writeByteArray(this.attachedBytes);
        parcel.writeString(this.dumpPath);
        parcel.writeString(this.traceId);
        parcel.writeString(this.logFilePath);
    }

    public Map<String, String> headerMap;
    public HashMap extraMap;

    /**
     * Android looks up this public static field by the exact name CREATOR when unmarshalling.
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<CrashRecord> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcelable) {
            return new CrashRecord(parcelable);
        }

        // Returns a correctly typed CrashRecord array even though the raw Creator signature
        // declares Object[].
        @Override
        public Object[] newArray(int size) {
            return new CrashRecord[size];
        }
    };
}
