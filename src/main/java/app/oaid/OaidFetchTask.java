// Asks the MSA provider for the device OAID and saves it under "deviceOaid"; nothing is saved when
// the device has no provider or no identifier.
package app.oaid;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;

import app.util.SpStore;

public final class OaidFetchTask implements Runnable {
    public final OaidManager manager;
    public final Context context;

    public OaidFetchTask(OaidManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            MdidSdkHelper.InitSdk(this.context, false, (isSupport, supplier) -> {
                if (isSupport && supplier != null) {
                    String oaid = supplier.getOAID();
                    if (!TextUtils.isEmpty(oaid)) {
                        SpStore.putString(this.context, "deviceOaid", oaid);
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
