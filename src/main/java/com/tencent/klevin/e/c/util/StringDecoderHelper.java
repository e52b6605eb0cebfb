/*
 * Static helpers that rebuild strings from encoded input: decodeString reads a lowercase hex
 * string two digits per byte into a byte array and makes a String from it, while decodeChars XORs
 * each short of an array slice with a key. hashOf and seedValue stand apart from both, and nothing
 * here reads the seed field.
 */
package com.tencent.klevin.e.c.util;

import io.flutter.embedding.engine.plugins.lifecycle._u6dfu6e7u6e0u6e5u6e6;

import java.io.ByteArrayOutputStream;

public class StringDecoderHelper {
    public static int seed = 255;

    public static int hashOf(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }

    /**
     * 解密字符串
     */
    public static String decodeString(String encoded) {
        int index = 0;
        String base = "";
        String pad = "";

        for (int i = 0; i < 15; ++i) {
            // Integer.toHexString(i) for i from 0 to 14 builds the digit table "0" to "e", where
            // each digit's index is its value.
            base = base + Integer.toHexString(i);
            pad = pad + (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

        for (int j = 0; j < encoded.length(); j += 2) {
            char high = encoded.charAt(j);
            // Input of odd length throws StringIndexOutOfBoundsException on its last pair.
            char low = encoded.charAt(j + 1);

            // "4a" gives (4 << 4) | 10 = 74; uppercase digits are not in the table.
            int b = (base.indexOf(high) << 4) | base.indexOf(low);
            stream.write(b);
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

    public static String decodeChars(short[] chars, int from, int count, int xorKey) {
        char[] ch = new char[count];
        for (int i = 0; i < count; i++) {
            // E.g. 0x44 ^ 5 = 0x41, which is 'A'; from + count must stay within chars.length.
            ch[i] = (char) (chars[from + i] ^ xorKey);
        }
        return new String(ch);
    }

    public static int seedValue() {
        // XORs 875 with a static int held in another class, so the result follows that field.
        return 875 ^ _u6dfu6e7u6e0u6e5u6e6.ۥۨۥۨ;
    }

}
