/*
 * Declares one mutable public static int field and no other members.
 */
package com.obbezo.sdk.common.mta;

public class MtaKeys {
    public static int KEY;
}
