// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class l_2 {
    private l_2() {
    }

    /** Reads one item through creator into list and returns the next index (index + step). */
    public static <T> int d(Parcelable.Creator<T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /** Ends a data-class toString: appends the last value and the closing char. */
    public static String f(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends two values and returns the text. */
    public static String g(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
