/*
 * Each call carries the full current list, so a listener can replace what it shows rather than
 * merge.
 */
package listener;

import com.xht.flutter.flutter_dlna.screening.bean.DeviceInfo;

import java.util.List;

/**
 * Hears the renderers found so far, each time the list changes.
 */
public interface DeviceSearchListener {

    void onDevicesFound(List<DeviceInfo> deviceInfos);
}
