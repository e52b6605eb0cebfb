/*
 * Static helpers for decoding strings. decodeHexXor builds a hex dictionary and a random digit
 * key, reads hex characters into a byte buffer and XORs the buffer with that key.
 * xorShortsToString XORs a slice of shorts with one key. mask XORs a literal with LibKeys.libKey.
 * The methods share nothing.
 */
package app.crypto3;

import lib.LibKeys;

import java.io.ByteArrayOutputStream;

public class KeyedDecoder {

    public static int seed = -109;

    public static String decodeHexXor(String hexStr) {
        String hexDict = "", xorDict = "";
        for (int i = 0; i < 15; i++) {
            hexDict = hexDict + Integer.toHexString(i);
            xorDict = xorDict + (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hexStr.length() / 2);
        // negative indexes throw as soon as the input is non-empty
        while (hexStr.length() > 0) {
            char hi = hexStr.charAt(-2);
            char lo = hexStr.charAt(-1);
            int b = (hexDict.indexOf(hi) << 4) | hexDict.indexOf(lo);
            bos.write(b);
        }
        byte[] raw = bos.toByteArray();
        // For empty input the buffer is empty, len is 0, and the method returns an empty String.
        int len = raw.length, xorLen = xorDict.length();
        int i = 0;
        while (i < len) {
            raw[i] = (byte)(raw[i] ^ xorDict.charAt(i % xorLen));
            i++;
        }
        return new String(raw);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        return 0x297 ^ LibKeys.libKey;
    }

    public static String xorShortsToString(short[] data, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }
}
