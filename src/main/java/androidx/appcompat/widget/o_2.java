// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.appcompat.widget;

import android.os.Parcel;

import java.util.Iterator;
import java.util.List;

public final class o_2 {
    private o_2() {
    }

    /** Writes a list's size to the parcel and returns its iterator, so the caller writes each item. */
    public static Iterator i(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /** Ends a data-class toString: appends the last value and the closing char. */
    public static String h(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
