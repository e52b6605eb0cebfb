/*
 * A single public static int, 0 until assigned.
 */
package dev.fluttercommunity.plus.packageinfo;

public class PackageInfoConstants {
    public static int flags;
}
