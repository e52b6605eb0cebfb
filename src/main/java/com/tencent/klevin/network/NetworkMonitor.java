/*
 * Declares the queries a network monitor answers about the current network.
 */
package com.tencent.klevin.network;

public interface NetworkMonitor {

    NetworkType getNetworkType();

    boolean isWifi();

    boolean isMobile();

    boolean isConnected();
}
