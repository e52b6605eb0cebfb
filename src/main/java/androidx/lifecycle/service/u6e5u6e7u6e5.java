/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.lifecycle.service;

public class u6e5u6e7u6e5 {
    public static int _ۧۧۨۥ;
}
