// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableListReader {
    private ParcelableListReader() {
    }

    /** Reads one item through creator into list and returns the next index (index + step). */
    public static <T> int readNext(Parcelable.Creator<T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /** Reads one item through creator into list and returns the next index (index + step). */
    public static <T> int readInto(Parcelable.Creator<T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
