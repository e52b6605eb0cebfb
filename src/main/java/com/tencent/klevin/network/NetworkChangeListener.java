/*
 * Declares the callback that receives the new network type after a change.
 */
package com.tencent.klevin.network;

public interface NetworkChangeListener {

    void onNetworkChanged(NetworkType type);
}
