// Stand-in for the in-house com.bjhl.hubble analytics SDK (UploadService, not served anywhere):
// the upload service's fields and callbacks the app's copies of the SDK code touch. Analytics is
// off here: onBind answers null, so no client gets a binder, and events are dropped.
// UploadServiceBinder, IdentityCallback and NetworkCallback are interfaces so that the app's own
// binder stub and listeners (app classes this module cannot see) can take them on.
package com.bjhl.hubble.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;

public class UploadService extends Service {
    /** Set by the real service once started; stays null here. */
    public Handler handler;
    public int batchMaxSize;
    public int sendReportThreshold;
    public int flushInterval;
    /** Whether an OAID is to be fetched when none is stored. */
    public boolean oaidConfig;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void scheduleHeartbeat() {
    }

    public void saveEvent(Parcelable event) {
    }

    public interface UploadServiceBinder {
        UploadService getService();
    }

    public interface IdentityCallback {
        void onIdentityResult(String oaid, boolean success);
    }

    public interface NetworkCallback {
        void validateNetwork();
    }
}
