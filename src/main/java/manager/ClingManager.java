/*
 * Process-wide singleton that runs a Cling UPnP service, repeats control-point searches from the
 * main thread, and gives registered listeners the current list of renderers. startService must run
 * before searchDevices, because the search task does nothing while upnpService is null. Each
 * remote device added to the registry rebuilds the whole renderer list on the main thread.
 * Listeners therefore always get the full current list, not only the new device. destroy stops the
 * search loop, drops every listener and shuts the service down, and a later startService creates a
 * fresh service.
 */
package manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xht.flutter.flutter_dlna.screening.bean.DeviceInfo;

import org.fourthline.cling.UpnpServiceImpl;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.DeviceSearchListener;
import listener.ServiceConnectionListener;

/**
 * Runs the UPnP service and tells the device listeners, on the main thread, which renderers
 * (devices with an AVTransport service) it has found.
 */
public class ClingManager {
    public static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    /** A search is sent again at this interval until stopSearch. */
    private static final long SEARCH_INTERVAL_MS = 5000;
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final ClingManager INSTANCE = new ClingManager();

    /**
     * Search ticks and device notifications are all posted here, so listener callbacks always run
     * on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lets notifyDevices iterate while listeners register or unregister during a
     * callback.
     */
    private final List<DeviceSearchListener> listeners = new CopyOnWriteArrayList<>();
    private UpnpServiceImpl upnpService;

    private final RegistryListener registryListener = new RegistryListener() {
        @Override
        public void remoteDeviceAdded(Registry registry, Device device) {
            // Posting moves the rebuild onto the main looper from whatever thread the registry
            // calls on, and the rebuild reads the registry at that later moment.
            mainHandler.post(() -> notifyDevices(registry));
        }
    };

    private final Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            // Once destroy has set upnpService to null, the task stops rescheduling itself, which
            // ends the search loop.
            if (upnpService != null) {
                upnpService.getControlPoint().search();
                mainHandler.postDelayed(this, SEARCH_INTERVAL_MS);
            }
        }
    };

    public static ClingManager getInstance() {
        return INSTANCE;
    }

    public void startService(Context context, ServiceConnectionListener listener) {
        // The service and its registry listener are created only once, and repeat calls reuse
        // them.
        if (upnpService == null) {
            upnpService = new UpnpServiceImpl();
            upnpService.getRegistry().addListener(registryListener);
        }
        // onConnected is posted on every call, even when the service already existed.
        mainHandler.post(listener::onConnected);
    }

    /** The running service, or null before startService and after destroy. */
    public UpnpServiceImpl getUpnpService() {
        return upnpService;
    }

    public void registerDeviceListener(DeviceSearchListener listener) {
        // Null and already-registered listeners are ignored, so each listener gets each list once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterDeviceListener(DeviceSearchListener listener) {
        listeners.remove(listener);
    }

    public void searchDevices() {
        // Removing any pending tick first keeps a single loop, so calling this twice does not
        // double the search rate.
        mainHandler.removeCallbacks(searchTask);
        mainHandler.post(searchTask);
    }

    public void stopSearch() {
        mainHandler.removeCallbacks(searchTask);
    }

    public void destroy() {
        // Stopping the loop before shutting down keeps a queued tick from searching on a service
        // that is being torn down.
        stopSearch();
        listeners.clear();
        if (upnpService != null) {
            upnpService.shutdown();
            upnpService = null;
        }
    }

    /**
     * Scans every device in the registry and keeps only those exposing AV_TRANSPORT. An empty list
     * is still delivered to every listener.
     */
    private void notifyDevices(Registry registry) {
        List<DeviceInfo> renderers = new ArrayList<>();
        for (Device device : registry.getDevices()) {
            if (device.findService(AV_TRANSPORT) != null) {
                renderers.add(new DeviceInfo(device));
            }
        }
        for (DeviceSearchListener listener : listeners) {
            listener.onDevicesFound(renderers);
        }
    }
}
