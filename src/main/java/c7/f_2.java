// Static helpers the compiled code calls under this name (outlined by the compiler).
package c7;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class f_2 {
    private f_2() {
    }

    /** Reads one item from the parcel into the list and returns the next index. */
    public static int i(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
