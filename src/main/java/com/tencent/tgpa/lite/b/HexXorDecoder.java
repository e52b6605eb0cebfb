/*
 * Decodes strings with static XOR helpers and keeps no shared state between calls. decodeHexXor
 * builds a hex alphabet from Integer.toHexString of 0 to 14, parses the source into a byte buffer
 * and XORs the bytes with a random digit key. xorShortsToString XORs a short slice with a caller's
 * key. hashOf and constantKey wrap hashCode and KeyBase.offset.
 */
package com.tencent.tgpa.lite.b;

import keybase.KeyBase;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int offset = -550;


    public static String decodeHexXor(String source) {
        int position = 0;
        String defaultHexKey = "";
        String defaultXORKey = "";
        for (int i = 0; i < 15; i++) {
            defaultHexKey += Integer.toHexString(i);
            defaultXORKey += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(source.length() / 2);
        for (int i = 0; i < source.length(); i += 2) {
            // An odd-length source throws StringIndexOutOfBoundsException once charAt(i + 1)
            // reaches past the end; an empty source writes nothing.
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


    public static int hashOf(Object source) {
        // hashCode is called directly, so a null source throws NullPointerException.
        return source.hashCode();
    }

    public static String xorShortsToString(short[] shortsArray, int start, int len, int key) {
        char[] charsArray = new char[len];
        for (int i = 0; i < len; i++) {
            charsArray[i] = (char) (shortsArray[start + i] ^ key);
        }
        return new String(charsArray);
    }


    public static int constantKey() {
        return 0xf3 ^ KeyBase.offset;
    }

}
