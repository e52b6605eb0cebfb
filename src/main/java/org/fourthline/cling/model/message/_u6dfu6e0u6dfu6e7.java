/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package org.fourthline.cling.model.message;

public class _u6dfu6e0u6dfu6e7 {
    public static int ۦۧۡ۟;
}
