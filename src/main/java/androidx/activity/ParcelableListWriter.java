// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.activity;

import android.os.Parcel;

import java.util.Iterator;
import java.util.List;

public final class ParcelableListWriter {
    private ParcelableListWriter() {
    }

    /** Writes the list size to the parcel and returns the list's iterator for writing the items. */
    public static <T> Iterator<T> writeSizeAndIterate(List<T> list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }
}
