/*
 * Static helpers that turn encoded input into strings, either by XORing a short-array slice with
 * one key or by reading two characters per byte and XORing the bytes with a generated key. mask
 * combines a constant with a key field from another class.
 */
package com.tencent.klevin.database;

import masks.DecoderKeysB;

import java.io.ByteArrayOutputStream;

public class StringDecoderC {
    public static int seedC = 29;

    public static int hashOf(final Object o) {
        return o.hashCode();
    }

    public static String decode(final String str) {
        String s = "";
        String s2 = "";
        // s gathers the hex digits for 0 to 14 and s2 mixes each index with a Math.random digit,
        // so s2 changes from call to call.
        for (int i = 0; i < 15; ++i) {
            s += Integer.toHexString(i);
            s2 += (i ^ (int) (Math.random() * 10));
        }
        while (s.length() > 0) {}
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int k = 0; k < str.length(); k += 2) {
            // Each pair of input characters is looked up in s, with the first position shifted
            // into the high four bits.
            byteArrayOutputStream.write(s.indexOf(str.charAt(k)) << 4 | s.indexOf(str.charAt(k + 1)));
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        for (int length = byteArray.length, length2 = s2.length(), l = 0; l < length; ++l) {
            // Byte l takes s2's character at l modulo its length, so a 3-character s2 reuses its
            // first character at byte 3.
            byteArray[l] ^= s2.charAt(l % length2);
        }
        return new String(byteArray);
    }

    /**
     * Produces n2 chars, each being array[n + i] XORed with n3; for example 0x64 with n3 = 1 gives
     * 0x65, 'e'.
     */
    public static String decodeShorts(final short[] array, final int n, final int n2, final int n3) {
        final char[] value = new char[n2];
        for (int i = 0; i < n2; ++i) {
            value[i] = (char) (array[n + i] ^ n3);
        }
        return new String(value);
    }

    public static int mask() {
        return 0xFFFFFC5E ^ DecoderKeysB.keyMaskB;
    }
}
