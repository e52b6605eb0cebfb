/*
 * Checks network type tracking two ways: NetworkStatusManager, fed by the ConnectivityManager
 * network callbacks it registers on init, and LegacyNetworkMonitor, fed by connectivity
 * broadcasts. Robolectric's shadow ConnectivityManager supplies the active NetworkInfo, and
 * connect changes it before a callback or broadcast makes the code read it again.
 */
package com.tencent.klevin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.klevin.network.LegacyNetworkMonitor;
import com.tencent.klevin.network.NetworkStatusManager;
import com.tencent.klevin.network.NetworkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import cn.xg.advert.DartSide;

@RunWith(RobolectricTestRunner.class)
public class NetworkStatusTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * A negative type means no active network; otherwise the active network becomes a connected
     * NetworkInfo of that type and subtype.
     */
    private void connect(int type, int subtype) {
        shadowOf(connectivity).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void theNetworkTypeFollowsTheDefaultNetwork() {
        NetworkStatusManager manager = NetworkStatusManager.getInstance();
        List<NetworkType> changes = new ArrayList<>();
        connect(ConnectivityManager.TYPE_MOBILE, 13);
        manager.init(context);
        // The second init must not add a second set of callbacks, as the single change per
        // transition asserted below shows.
        manager.init(context);
        manager.addListener(changes::add);
        // A mobile network with subtype 13 is read at init, before any callback, and classified as
        // MOBILE_4G.
        assertEquals(NetworkType.MOBILE_4G, manager.getNetworkType());
        assertTrue(manager.isMobile());

        connect(ConnectivityManager.TYPE_WIFI, 0);
        // Robolectric fires no callbacks by itself when the active network changes, so each
        // registered callback is invoked by hand; the capabilities passed carry no transport, so
        // WIFI must come from the active NetworkInfo set just before.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        }
        connect(-1, 0);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
        }
        // The listener, added after init, sees only the changes and not the initial MOBILE_4G.
        assertEquals(List.of(NetworkType.WIFI, NetworkType.NONE), changes);
        assertFalse(manager.isConnected());
    }

    @Test
    public void theLegacyMonitorClassifiesMobileGenerationsFromBroadcasts() {
        connect(ConnectivityManager.TYPE_WIFI, 0);
        // The monitor reads the current type when constructed, so WIFI is known before any
        // broadcast.
        LegacyNetworkMonitor monitor = new LegacyNetworkMonitor(context, NetworkStatusManager.getInstance());
        assertTrue(monitor.isWifi());
        List<NetworkType> types = new ArrayList<>();
        for (int subtype : new int[]{16, 17, 19, 20, 18}) {
            connect(ConnectivityManager.TYPE_MOBILE, subtype);
            // Only the broadcast makes the monitor read the network again; the subtypes 16, 17,
            // 19, 20 and 18 must come out as 2G, 3G, 4G, 5G and UNKNOWN.
            context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            DartSide.idle();
            types.add(monitor.getNetworkType());
        }
        assertEquals(List.of(NetworkType.MOBILE_2G, NetworkType.MOBILE_3G, NetworkType.MOBILE_4G, NetworkType.MOBILE_5G,
                NetworkType.UNKNOWN), types);
    }
}
