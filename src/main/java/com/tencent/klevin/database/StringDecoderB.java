/*
 * Static helpers that turn encoded input into strings: a short-array slice XORed with one key, a
 * string read two characters per byte and then XORed with a generated key, and a mask taken from a
 * constant and another class's static field.
 */
package com.tencent.klevin.database;

import com.torrino.bumptech.glide.manager._u6dfu6e1u6e8u6dfu6e8;

import java.io.ByteArrayOutputStream;

public class StringDecoderB {
    public static int seedB = 815;

    /**
     * Builds n2 chars from array[n] onward, each short XORed with n3; shorts 0x4A and 0x4B with n3
     * = 3 give 0x49 and 0x48.
     */
    public static String decodeShorts(final short[] array, final int n, final int n2, final int n3) {
        final char[] value = new char[n2];
        for (int i = 0; i < n2; ++i) {
            value[i] = (char) (array[n + i] ^ n3);
        }
        return new String(value);
    }

    public static int hashOf(final Object o) {
        return o.hashCode();
    }

    public static String decode(final String str) {
        String s = "";
        String s2 = "";
        // s holds the hex digits for 0 to 14; s2 draws on Math.random, so it is rebuilt with new
        // content on each call.
        for (int i = 0; i < 15; ++i) {
            s += Integer.toHexString(i);
            s2 += (i ^ (int) (Math.random() * 10));
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            byteArrayOutputStream.write(s.indexOf(str.charAt(-2)) << 4 | s.indexOf(str.charAt(-1)));
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Byte k is XORed with s2's character at k modulo s2's length, so the key repeats when the
        // input is longer.
        for (int length = byteArray.length, length2 = s2.length(), k = 0; k < length; ++k) {
            byteArray[k] ^= s2.charAt(k % length2);
        }
        return new String(byteArray);
    }

    public static int mask() {
        // XORs a fixed constant with a static int field of another class.
        return 0xFFFFFD01 ^ _u6dfu6e1u6e8u6dfu6e8._۟ۦۦۧۤ;
    }
}
