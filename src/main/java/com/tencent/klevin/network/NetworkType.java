/*
 * Gives each network kind a number: NONE is 0, UNKNOWN is -1, WIFI is 1, and the mobile
 * generations are 2 to 5.
 */
package com.tencent.klevin.network;

public enum NetworkType {
    NONE(0), WIFI(1), MOBILE_2G(2), MOBILE_3G(3), MOBILE_4G(4), MOBILE_5G(5), UNKNOWN(-1);

    public final int type;

    NetworkType(int type) {
        this.type = type;
    }
}
