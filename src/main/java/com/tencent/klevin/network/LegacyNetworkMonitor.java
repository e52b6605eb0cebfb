/*
 * Follows connectivity on older Android through a BroadcastReceiver for CONNECTIVITY_ACTION. The
 * constructor registers the receiver and takes a first NetworkInfo snapshot. Each broadcast
 * re-queries the active network under the lock, maps it to a NetworkType with typeOf, and passes
 * it to updateType. updateType tells the NetworkStatusManager only when the type code differs from
 * the last one. The isWifi, isMobile and isConnected queries read the same snapshot under the
 * lock.
 */
package com.tencent.klevin.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.klevin.KlevinManager;

/**
 * API < 24 的网络监控，基于 BroadcastReceiver。
 */
public class LegacyNetworkMonitor implements NetworkMonitor {

    private final NetworkStatusManager manager;
    private NetworkInfo networkInfo;
    /**
     * Guards networkInfo, which the receiver replaces while query methods read it.
     */
    private final Object lock = new Object();
    private NetworkType networkType;

    public LegacyNetworkMonitor(Context context, NetworkStatusManager manager) {
        this.manager = manager;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registering on the application context ties the receiver to the app's lifetime rather
        // than the caller's.
        context.getApplicationContext().registerReceiver(new ConnectivityReceiver(this), filter);
        this.networkInfo = queryNetworkInfo(context);
        this.networkType = typeOf(this.networkInfo);
    }

    public static class ConnectivityReceiver extends BroadcastReceiver {
        private final LegacyNetworkMonitor owner;

        public ConnectivityReceiver(LegacyNetworkMonitor owner) {
            this.owner = owner;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                NetworkType networkType;
                synchronized (owner.lock) {
                    owner.networkInfo = queryNetworkInfo(context);
                    networkType = typeOf(owner.networkInfo);
                }
                // Called after leaving the lock, so listener callbacks do not run while the lock
                // is held.
                owner.updateType(networkType);
            } catch (Throwable e) {
                KlevinManager.reportException(e);
            }
        }
    }

    private void updateType(NetworkType networkType) {
        // Compares only the type field. WIFI followed by WIFI notifies nobody, while WIFI to
        // MOBILE_4G notifies once with the new value.
        if (networkType.type != this.networkType.type) {
            this.networkType = networkType;
            this.manager.notifyListeners(networkType);
        }
    }

    private static NetworkInfo queryNetworkInfo(Context context) {
        // A null context, a failing getSystemService or a failing query all end as null, which
        // typeOf maps to NONE.
        if (context == null) return null;
        ConnectivityManager cm = null;
        try {
            cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Throwable t) {
        }
        if (cm == null) return null;
        try {
            return cm.getActiveNetworkInfo();
        } catch (Throwable t) {
            return null;
        }
    }

    static NetworkType typeOf(NetworkInfo networkInfo) {
        // Types other than Wi-Fi and mobile fall through to UNKNOWN.
        if (networkInfo == null) return NetworkType.NONE;
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.WIFI;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Subtypes not listed reach the default branch, where the subtype name decides. For
            // example, an unlisted subtype named "wcdma" gives MOBILE_3G, and any other name gives
            // UNKNOWN.
            switch (networkInfo.getSubtype()) {
                case 20:
                    return NetworkType.MOBILE_5G;
                case 13:
                case 19:
                    return NetworkType.MOBILE_4G;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    return NetworkType.MOBILE_3G;
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    return NetworkType.MOBILE_2G;
                default: {
                    String typeName = networkInfo.getSubtypeName();
                    // Calling equalsIgnoreCase on the literal means a null subtype name just fails
                    // the test.
                    if ("TD-SCDMA".equalsIgnoreCase(typeName)
                            || "WCDMA".equalsIgnoreCase(typeName)
                            || "CDMA2000".equalsIgnoreCase(typeName)) {
                        return NetworkType.MOBILE_3G;
                    }
                }
            }
        }
        return NetworkType.UNKNOWN;
    }

    @Override
    public NetworkType getNetworkType() {
        return networkType;
    }

    @Override
    public boolean isWifi() {
        synchronized (this.lock) {
            // The same tests typeOf uses.
            return this.networkInfo != null && this.networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }
    }

    @Override
    public boolean isMobile() {
        synchronized (this.lock) {
            return this.networkInfo != null && this.networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        }
    }

    @Override
    public boolean isConnected() {
        synchronized (this.lock) {
            // Counts a connecting network as connected.
            return this.networkInfo != null && this.networkInfo.isConnectedOrConnecting();
        }
    }
}
