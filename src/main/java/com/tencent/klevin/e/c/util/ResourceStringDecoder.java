/*
 * Static helpers that turn encoded input into strings. Besides the XOR of a short-array slice with
 * a key, decodeString reads a lowercase hex string two digits at a time into bytes and builds a
 * String from them. hashOf and seedValue are independent of the decoders, and no method reads the
 * public seed field.
 */
package com.tencent.klevin.e.c.util;

import java.io.ByteArrayOutputStream;

import seedtable.SeedTable;

/**
 * 字符串解码工具类
 * 通过组合短值并与异或密钥进行异或运算还原原始字符串
 */
public class ResourceStringDecoder {
    public static int seed = 401;

    public static int hashOf(Object obj) {
        // Delegates to the object's own hashCode, so null throws NullPointerException.
        return obj.hashCode();
    }

    public static int seedValue() {
        // XORs 308 with SeedTable.seed, so it changes whenever that field does.
        return 308 ^ SeedTable.seed;
    }

    public static String decodeChars(short[] chars, int from, int count, int xorKey) {
        char[] ch = new char[count];
        for (int i = 0; i < count; i++) {
            // E.g. 0x44 ^ 5 = 0x41, which is 'A'; reading past the array end throws
            // ArrayIndexOutOfBoundsException.
            ch[i] = (char) (chars[from + i] ^ xorKey);
        }
        return new String(ch);
    }

    public static String decodeString(String encodedStr) {
        int index = 0;
        String hexDigits = "";
        String pad = "";

        for (int i = 0; i < 15; ++i) {
            // The digits "0" to "e" in lowercase are appended, so a digit's index in the table
            // equals its hex value.
            hexDigits = hexDigits + Integer.toHexString(i);
            pad = pad + (i ^ (int) (Math.random() * 10.0));
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encodedStr.length() / 2);

        for (int pos = 0; pos < encodedStr.length(); pos += 2) {
            char high = encodedStr.charAt(pos);
            // Input of odd length throws StringIndexOutOfBoundsException here on the last pair.
            char low = encodedStr.charAt(pos + 1);
            // "4a" gives (4 << 4) | 10 = 74; uppercase digits are not in the table.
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
