/*
 * Rebuilds strings from encoded input with static helpers. One path XORs each short of an array
 * slice with a key and turns the results into chars; the other reads a lowercase hex string two
 * characters at a time into a byte array and builds a String from those bytes. hashOf and
 * seedValue stand apart and share no state with the decoders, and no method here reads the public
 * seed field.
 */
package com.tencent.klevin.e.c.jsbridge;

import com.google.android.material.bottomsheet._u6e1u6e7u6e8u6e5;

import java.io.ByteArrayOutputStream;

/**
 * 字符串解码工具类
 */
public class BridgeCodecUtil {
    public static int seed = -411;

    public static int hashOf(Object obj) {
        // Delegates to the argument's own hashCode, so a null argument throws
        // NullPointerException.
        return obj.hashCode();
    }

    public static String decodeChars(short[] chars, int from, int count, int xorKey) {
        char[] ch = new char[count];
        for (int i = 0; i < count; i++) {
            // Each short is XORed with the key and narrowed to a char, e.g. 0x44 ^ 5 = 0x41, which
            // is 'A'; from + count must stay within chars.length or the read throws.
            ch[i] = (char) (chars[from + i] ^ xorKey);
        }
        return new String(ch);
    }

    public static int seedValue() {
        // XORs the constant 0xd8 with a static int kept in another class, so the result follows
        // that field.
        return 0xd8 ^ _u6e1u6e7u6e8u6e5._۟ۡۧۤۤ;
    }

    /**
     * 字符串解密核心方法
     */
    public static String decodeString(String encodedStr) {
        int index = 0;
        String hexDigits = "";
        String pad = "";

        for (int i = 0; i < 15; ++i) {
            // Integer.toHexString(i) for i from 0 to 14 builds a lowercase digit table in which a
            // character's index is its hex value.
            hexDigits = hexDigits + Integer.toHexString(i);
            pad = pad + (i ^ (int) (Math.random() * 10.0));
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encodedStr.length() / 2);

        for (int pos = 0; pos < encodedStr.length(); pos += 2) {
            char high = encodedStr.charAt(pos);
            // Input of odd length throws StringIndexOutOfBoundsException here on the last pair.
            char low = encodedStr.charAt(pos + 1);
            // Two digits make one byte: "4a" gives (4 << 4) | 10 = 74; uppercase digits are not in
            // the table.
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

}
