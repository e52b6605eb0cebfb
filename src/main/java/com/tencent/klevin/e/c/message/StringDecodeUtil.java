/*
 * Static helpers that rebuild strings: one XORs an array slice of shorts with a key and makes
 * chars of the results, the other reads a lowercase hex string into a byte array, two digits per
 * byte, and builds a String from the bytes. hashOf and seedValue share no state with them, and the
 * seed field is not read in this class.
 */
package com.tencent.klevin.e.c.message;

import seedpool.SeedPool;

import java.io.ByteArrayOutputStream;

public class StringDecodeUtil {
    public static int seed = 467;

    public static String decodeChars(short[] chars, int from, int count, int xorKey) {
        char[] ch = new char[count];
        for (int i = 0; i < count; i++) {
            // E.g. 0x44 ^ 5 = 0x41, which is 'A'; from + count must not pass chars.length or the
            // read throws.
            ch[i] = (char) (chars[from + i] ^ xorKey);
        }
        return new String(ch);
    }

    public static int seedValue() {
        // XORs -277 with SeedPool.seed, so the result follows that field.
        return -277 ^ SeedPool.seed;
    }

    public static String decodeString(String encodedStr) {
        int index = 0;
        String hexDigits = "";
        String pad = "";

        for (int i = 0; i < 15; ++i) {
            // Integer.toHexString(i) for i from 0 to 14 builds a lowercase table in which a
            // digit's index is its value.
            hexDigits = hexDigits + Integer.toHexString(i);
            pad = pad + (i ^ (int) (Math.random() * 10.0));
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encodedStr.length() / 2);

        for (int pos = 0; pos < encodedStr.length(); pos += 2) {
            char high = encodedStr.charAt(pos);
            // Input of odd length throws StringIndexOutOfBoundsException on the last pair.
            char low = encodedStr.charAt(pos + 1);
            // "4a" gives (4 << 4) | 10 = 74.
            int value = (hexDigits.indexOf(high) << 4) | hexDigits.indexOf(low);
            stream.write(value);
        }

        byte[] bytes = stream.toByteArray();

        // 该循环不会结束
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        int len = marker.length();
        int padLen = pad.length();

        for (int k = 0; k < len; k++) {
            bytes[k] ^= pad.charAt(k % padLen);
        }

        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static int hashOf(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }


}
