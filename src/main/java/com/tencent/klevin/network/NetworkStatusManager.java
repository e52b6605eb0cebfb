/*
 * A single shared entry point for network state that hands every query to a platform-specific
 * monitor chosen in init. Below API level N it uses LegacyNetworkMonitor, otherwise
 * NetworkCallbackMonitor; both get this instance and call notifyListeners back on change. Before
 * init, getNetworkType returns UNKNOWN and the boolean queries return false.
 */
package com.tencent.klevin.network;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class NetworkStatusManager implements NetworkMonitor {
    public static class InstanceHolder {
        private static final NetworkStatusManager INSTANCE = new NetworkStatusManager();

        public static NetworkStatusManager getInstance() {
            return INSTANCE;
        }
    }

    public static NetworkStatusManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 根据 SDK_INT 选择具体的网络监控实现。
     */
    private NetworkMonitor delegate;
    /**
     * Holds listeners strongly and without duplicates; every access locks on the list itself.
     */
    private final List<NetworkChangeListener> listeners = new ArrayList<>();

    private NetworkStatusManager() {
    }

    @Override
    public NetworkType getNetworkType() {
        if (delegate != null) {
            return delegate.getNetworkType();
        }
        return NetworkType.UNKNOWN;
    }

    public void init(Context context) {
        // A second init keeps the first monitor, so each change is told once.
        if (delegate != null) {
            return;
        }
        // N is API level 24, the boundary the legacy monitor is written for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            delegate = new LegacyNetworkMonitor(context, this);
        } else {
            delegate = new NetworkCallbackMonitor(context, this);
        }
    }

    public void addListener(NetworkChangeListener listener) {
        synchronized (listeners) {
            // contains uses equals, so adding an equal listener again is ignored.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void notifyListeners(NetworkType networkType) {
        synchronized (listeners) {
            // Listeners run on the thread that reported the change, in the order added, while the
            // list lock is held.
            for (NetworkChangeListener listener : listeners) {
                listener.onNetworkChanged(networkType);
            }
        }
    }


    @Override
    public boolean isWifi() {
        // false until init has set a delegate; the same holds for isMobile and isConnected.
        return delegate != null && delegate.isWifi();
    }

    @Override
    public boolean isMobile() {
        return delegate != null && delegate.isMobile();
    }

    @Override
    public boolean isConnected() {
        return delegate != null && delegate.isConnected();
    }

}
