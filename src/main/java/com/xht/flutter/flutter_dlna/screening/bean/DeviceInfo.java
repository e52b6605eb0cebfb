/*
 * Wraps a Cling Device found on the network. getName gives its friendly name, and
 * DLNAPlayer.connect searches the device itself for the AVTransport service.
 */
package com.xht.flutter.flutter_dlna.screening.bean;

import org.fourthline.cling.model.meta.Device;

/**
 * A renderer found on the network.
 */
public class DeviceInfo {
    private final Device device;

    public DeviceInfo(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    public String getName() {
        return device.getFriendlyName();
    }
}
