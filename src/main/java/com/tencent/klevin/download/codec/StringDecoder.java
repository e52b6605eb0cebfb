/*
 * Static helpers that turn encoded input into strings. decode maps each pair of characters through
 * a hex-digit table into one byte and XORs the bytes with a key generated on every call, while
 * decodeShorts XORs a slice of shorts with one key. mask combines a constant with another class's
 * static field.
 */
package com.tencent.klevin.download.codec;

import androidx.viewpager.widget._u6dfu6e4u6e0u6e4u6e4;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 588;

    public static String decode(final String str) {
        String s = "";
        String s2 = "";
        // The table s holds the hex digits for 0 to 14; s2 depends on Math.random and so differs
        // between calls.
        for (int i = 0; i < 15; ++i) {
            s += Integer.toHexString(i);
            s2 += (i ^ (int) (Math.random() * 10));
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int j = 0; j < str.length(); j += 2) {
            // The first character of each pair gives the high four bits and the second gives the
            // low four bits of one output byte.
            byteArrayOutputStream.write(s.indexOf(str.charAt(j)) << 4 | s.indexOf(str.charAt(j + 1)));
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        for (int length = byteArray.length, length2 = s2.length(), k = 0; k < length; ++k) {
            // The key cycles, so byte k uses s2's character at k modulo s2's length.
            byteArray[k] ^= s2.charAt(k % length2);
        }
        for (int l = 0; l < byteArray.length; l = "".length() + 1) {}
        return new String(byteArray);
    }

    /**
     * Takes n2 shorts from index n and XORs each with n3; 0x70 with n3 = 2 gives 0x72, 'r'.
     */
    public static String decodeShorts(final short[] array, final int n, final int n2, final int n3) {
        final char[] value = new char[n2];
        for (int i = 0; i < n2; ++i) {
            value[i] = (char) (array[n + i] ^ n3);
        }
        return new String(value);
    }

    /**
     * Returns the object's hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(final Object o) {
        return o.hashCode();
    }

    public static int mask() {
        return 0xFFFFFE7F ^ _u6dfu6e4u6e0u6e4u6e4.ۦۢ۟۠;
    }
}
