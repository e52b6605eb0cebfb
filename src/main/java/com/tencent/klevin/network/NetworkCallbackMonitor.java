/*
 * Tracks the device's active network. The constructor reads it once, then registers a
 * default-network callback whose availability, capability and loss events all read it again. The
 * NetworkInfo and its NetworkType are cached in volatile fields, so the query methods read them
 * from any thread without locking. NetworkStatusManager's listeners are told only when the type's
 * number changes.
 */
package com.tencent.klevin.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.tencent.klevin.KlevinManager;

/**
 * The network monitor of API 24 and later: the default network's callbacks tell it to read the
 * active network again, classified as LegacyNetworkMonitor does.
 */
public class NetworkCallbackMonitor implements NetworkMonitor {
    private final NetworkStatusManager manager;
    private final ConnectivityManager connectivity;
    private volatile NetworkInfo networkInfo;
    private volatile NetworkType networkType;

    public NetworkCallbackMonitor(Context context, NetworkStatusManager manager) {
        this.manager = manager;
        // The application context is used, so the monitor does not keep a passed-in Activity
        // alive.
        this.connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivity.getActiveNetworkInfo();
        networkType = LegacyNetworkMonitor.typeOf(networkInfo);
        // registerDefaultNetworkCallback exists from API 24, which is why this monitor is for
        // those versions.
        connectivity.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                update();
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                update();
            }

            @Override
            public void onLost(Network network) {
                update();
            }
        });
    }

    /**
     * Runs on the callback's thread. It compares numbers only, so a capability change that stays
     * on WIFI sends nothing, while MOBILE_4G to MOBILE_5G notifies.
     */
    private void update() {
        try {
            networkInfo = connectivity.getActiveNetworkInfo();
            NetworkType type = LegacyNetworkMonitor.typeOf(networkInfo);
            if (type.type != networkType.type) {
                networkType = type;
                manager.notifyListeners(type);
            }
        } catch (Throwable e) {
            KlevinManager.reportException(e);
        }
    }

    @Override
    public NetworkType getNetworkType() {
        return networkType;
    }

    @Override
    public boolean isWifi() {
        // A local copy keeps the null check and the type check on the same snapshot; isMobile and
        // isConnected do the same.
        NetworkInfo info = networkInfo;
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public boolean isMobile() {
        NetworkInfo info = networkInfo;
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    @Override
    public boolean isConnected() {
        NetworkInfo info = networkInfo;
        return info != null && info.isConnectedOrConnecting();
    }
}
