/*
 * Static helpers that turn encoded input into strings. decodeShorts XORs a run of shorts with one
 * key, decode reads its input two characters per byte and XORs the bytes with a generated key, and
 * mask combines a constant with a key field from another class.
 */
package com.tencent.klevin.database;

import keys.DecoderKeysA;

import java.io.ByteArrayOutputStream;

public class StringDecoderA {
    public static int seedA = -86;

    public static int mask() {
        return 0xFFFFFC23 ^ DecoderKeysA.keyMaskA;
    }

    /**
     * Reads n2 shorts starting at index n and XORs each with n3 into one char; for example 0x44
     * with n3 = 5 gives 0x41, 'A'.
     */
    public static String decodeShorts(final short[] array, final int n, final int n2, final int n3) {
        final char[] value = new char[n2];
        for (int i = 0; i < n2; ++i) {
            value[i] = (char) (array[n + i] ^ n3);
        }
        return new String(value);
    }

    public static String decode(final String str) {
        String s = "";
        String s2 = "";
        // s collects the hex digits for 0 to 14; s2 is built from Math.random, so it differs
        // between calls.
        for (int i = 0; i < 15; ++i) {
            s += Integer.toHexString(i);
            s2 += (i ^ (int) (Math.random() * 10));
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int j = 0; j < str.length(); j += 2) {
            // The first character's position in s becomes the high four bits and the second's the
            // low four bits.
            byteArrayOutputStream.write(s.indexOf(str.charAt(j)) << 4 | s.indexOf(str.charAt(j + 1)));
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        final int length = byteArray.length;
        final int length2 = s2.length();
        while (length > 0) {
            byteArray[-1] ^= s2.charAt(-1 % length2);
        }
        for (int k = 0; k < byteArray.length; k = "".length() + 1) {}
        return new String(byteArray);
    }

    /**
     * Returns the object's hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(final Object o) {
        return o.hashCode();
    }
}
