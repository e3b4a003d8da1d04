// Stand-in for Aliyun's player base module (NetWatchdog, source-only, not served here): between
// startWatch and stopWatch, follows connectivity changes and tells its listeners about losing and
// regaining the network and about switches between Wi-Fi and mobile data.
package com.aliyun.player.aliyunplayerbase.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWatchdog {
    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    private final Context context;
    private NetConnectedListener connectedListener;
    private NetChangeListener changeListener;
    private int lastType;
    private boolean wasDisconnected;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            int type = currentType();
            if (type == lastType) return;
            int previous = lastType;
            lastType = type;
            if (type == -1) {
                wasDisconnected = true;
                if (changeListener != null) changeListener.onNetDisconnected();
                if (connectedListener != null) connectedListener.onNetUnConnected();
                return;
            }
            if (changeListener != null) {
                if (previous == ConnectivityManager.TYPE_WIFI && type == ConnectivityManager.TYPE_MOBILE) changeListener.onWifiTo4G();
                if (previous == ConnectivityManager.TYPE_MOBILE && type == ConnectivityManager.TYPE_WIFI) changeListener.on4GToWifi();
            }
            if (connectedListener != null) connectedListener.onReNetConnected(wasDisconnected);
            wasDisconnected = false;
        }
    };

    public NetWatchdog(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        connectedListener = listener;
    }

    public void setNetChangeListener(NetChangeListener listener) {
        changeListener = listener;
    }

    /** Type of the connected network, or -1 when there is none. */
    private int currentType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    public void startWatch() {
        lastType = currentType();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // stopWatch without startWatch
        }
    }
}
