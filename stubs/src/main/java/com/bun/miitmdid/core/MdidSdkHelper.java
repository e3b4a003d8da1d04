// Stand-in for the MSA OAID SDK 1.0.x (com.bun.miitmdid.core.MdidSdkHelper, vendor AAR not served
// here): this device has no OAID provider, so InitSdk answers "device not supported" and tells the
// listener there is no identifier.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {
    /** ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT of the SDK. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) listener.OnSupport(false, null);
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
