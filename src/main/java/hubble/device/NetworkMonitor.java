/*
 * Keeps process-wide connectivity state in static fields. updateNetworkType reads the active
 * network and records whether it is connected and which generation it is, as a single bit flag.
 * isNetworkUsable checks that state against an optional bit mask. The receiver refreshes the state
 * on each broadcast it gets and, when the network is usable, calls validateNetwork on the
 * listener, which must also be a NetworkCallback. The fields are plain statics without
 * synchronization.
 */
package hubble.device;

import timber.log.Timber;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.bjhl.hubble.sdk.service.UploadService.NetworkCallback;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class NetworkMonitor {

    public static boolean registered;
    public static boolean connected;
    /**
     * While false, the mask is ignored and any connection counts as usable.
     */
    public static boolean useMask = false;
    // 3G | 4G | WIFI | 5G
    public static int typeMask = 30;
    // 1: 2G, 2: 3G, 4: 4G, 8: WIFI, 16: 5G, 0: unknown
    public static int networkType;
    public static Context appContext;
    public static NetworkListener listener;
    /** Debug mode and log level the upload client hands to the upload service. */
    public static boolean debugMode;
    public static int logLevel = android.util.Log.INFO;

    public static boolean isNetworkUsable() {
        if (useMask) {
            // With the default mask 30 (2+4+8+16): WiFi 8 gives 30 & 8 = 8, so it is usable; 2G 1
            // gives 30 & 1 = 0, so it is not. An unknown type 0 gives 30 & 0 = 0, which equals 0,
            // so it counts as usable. A mask of 0 or less rejects every type.
            return connected && typeMask > 0 && networkType == (typeMask & networkType);
        } else {
            return connected;
        }
    }

    @SuppressLint("MissingPermission")
    public static void updateNetworkType(final Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null or unavailable active network marks the state disconnected.
        if (info != null && info.isAvailable()) {
            connected = true;
            Timber.tag("HubbleStatisticsSDK").d("{NetworkUtil}updateNetworkType-> connected");
            int type = info.getType();
            // Every non-WiFi connection type is classified by its mobile subtype below.
            if (type == ConnectivityManager.TYPE_WIFI) {
                networkType = 8;
            } else {
                int subType = info.getSubtype();
                switch (subType) {
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        networkType = 4;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        networkType = 1;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        networkType = 2;
                        break;
                    case 20: // TelephonyManager.NETWORK_TYPE_NR 要拥有的版本 api 29
                        networkType = 16;
                        break;
                    default:
                        // Unlisted subtypes fall back to a case-insensitive match on the subtype
                        // name; anything else is recorded as 0.
                        String subTypeName = info.getSubtypeName();
                        if (subTypeName.equalsIgnoreCase("TD-SCDMA") || subTypeName.equalsIgnoreCase("  ")
                                || subTypeName.equalsIgnoreCase("CDMA2000")) {
                            networkType = 2;
                        } else {
                            networkType = 0;
                        }
                        break;
                }
                // With READ_PHONE_STATE, the telephony network type can only raise the result to
                // the 5G bit; any other value leaves the subtype result in place.
                if (PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                    TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    @SuppressLint("MissingPermission")
                    int networkType = mTelephonyManager.getNetworkType();
                    Timber.i("networkType:" + networkType);
                    //检查运营商5G
                    if (networkType == 20) {
                        // The local networkType shadows the static field, so the class name is
                        // needed to update the field.
                        NetworkMonitor.networkType = 16;
                    }
                } else {
                    Timber.i("NO HAVE READ_PHONE_STATE");
                }


            }
        } else {
            // networkType keeps its last value while disconnected; isNetworkUsable still returns
            // false because connected is false.
            connected = false;
            Timber.tag("HubbleStatisticsSDK").d("{NetworkUtil}updateNetworkType-> disconnect");
        }
        Timber.i(android.support.v4.media.b_2.j("currentNetworkType:").append(networkType).toString());
    }

    public static BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // VdsAgent sees each broadcast before the state is updated.
            VdsAgent.onBroadcastReceiver(this, context, intent);
            try {
                updateNetworkType(context);
                // Copied to a local so the null check and the cast use the same reference even if
                // listener is replaced meanwhile.
                NetworkListener current = listener;
                if (current != null) {
                    NetworkCallback callback = (NetworkCallback) current;
                    // A broadcast reporting lost connectivity updates the state without notifying
                    // the listener.
                    if (isNetworkUsable()) {
                        callback.validateNetwork();
                    }
                }
            } catch (Exception e) {
                // Exceptions, including a ClassCastException from the listener cast, are printed
                // and swallowed, so onReceive returns normally.
                e.printStackTrace();
            }
        }
    };

    public interface NetworkListener {
    }

}
