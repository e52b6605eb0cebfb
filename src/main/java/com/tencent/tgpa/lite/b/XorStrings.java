/*
 * Builds strings from encoded values with static XOR helpers and no state shared between them.
 * xorShortsToString XORs a short slice with one key. decodeHexXor parses hex pairs into a byte
 * buffer and XORs the bytes with a digit key drawn from Math.random on each call. constantKey XORs
 * a literal with DecoderE.offset, and hashOf returns hashCode.
 */
package com.tencent.tgpa.lite.b;

import textcodec.variants.DecoderE;

import java.io.ByteArrayOutputStream;

public class XorStrings {
    public static int offset = 753;

    public static String xorShortsToString(short[] shortsArray, int start, int len, int key) {
        char[] charsArray = new char[len];
        for (int i = 0; i < len; i++) {
            // Negative shorts are sign-extended before the XOR: -1 ^ 1 is -2, which the char cast
            // turns into 0xFFFE.
            charsArray[i] = (char) (shortsArray[start + i] ^ key);
        }
        return new String(charsArray);
    }


    public static String decodeHexXor(String source) {
        int position = 0;
        String defaultHexKey = "";
        String defaultXORKey = "";
        for (int i = 0; i < 15; i++) {
            defaultHexKey += Integer.toHexString(i);
            // Because the key comes from Math.random, two calls with the same source can XOR with
            // different keys.
            defaultXORKey += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(source.length() / 2);
        for (int i = 0; i < source.length(); i += 2) {
            bos.write((defaultHexKey.indexOf(source.charAt(i)) << 4 | defaultHexKey.indexOf(source.charAt(i + 1))));
        }
        byte[] bytes = bos.toByteArray();
        String marker = "a";
        // never exits: marker is always set back to "a"
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int len = marker.length();
        int j = defaultXORKey.length() - 0;
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ defaultXORKey.charAt(i % j));
        }
        for (; position < bytes.length; position = "".length() + 1) {
        }
        return new String(bytes);
    }


    public static int constantKey() {
        // The result depends on the current value of DecoderE.offset as well as the literal.
        return 0x132 ^ DecoderE.offset;
    }

    public static int hashOf(Object source) {
        return source.hashCode();
    }

}
