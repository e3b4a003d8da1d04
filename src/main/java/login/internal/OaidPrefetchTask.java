/*
 * Starts a background OAID lookup, but only when OAID collection is on in SdkState and no
 * deviceOaid is saved in preferences yet.
 */
package login.internal;

import android.content.Context;

import app.common.ViewBindings;
import app.oaid.OaidFetchTask;
import app.oaid.OaidManager;
import app.state.SdkState;
import app.util.SpStore;

public final class OaidPrefetchTask implements Runnable {
    public final Context context;

    @Override // java.lang.Runnable
    public final void run() {
        String savedOaid = SpStore.getString(this.context, "deviceOaid", null);
        if (SdkState.oaidEnabled && ViewBindings.isEmpty(savedOaid)) {
            // The shared OaidManager is created on first use, and the fetch runs on a new thread
            // so this task returns at once.
            if (OaidManager.instance == null) {
                OaidManager.instance = new OaidManager();
            }
            OaidManager oaidManager = OaidManager.instance;
            Context context = this.context;
            oaidManager.getClass();
            new Thread(new OaidFetchTask(oaidManager, context)).start();
        }
    }

    public OaidPrefetchTask(Context context) {
        this.context = context;
    }
}
