// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.activity;

import android.os.Parcel;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class k_2 {
    private k_2() {
    }

    /** Writes the list size to the parcel and returns the list's iterator for writing the items. */
    public static <T> Iterator<T> g(List<T> list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /** Checks the supportFragmentManager read for null and opens a transaction on it. */
    public static FragmentTransaction d(FragmentManager checked, String expression, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullExpressionValue(checked, expression);
        return fragmentManager.beginTransaction();
    }

    /** Name of an unboxed hubble.device.UploadMode value: the upload topic. */
    public static String i(int mode) {
        return hubble.device.UploadMode.fromUnboxed(mode).name();
    }
}
