/*
 * Bundles stateless static helpers: charsFromShorts XORs a run of shorts into characters,
 * decodeHex parses text as pairs of digit characters into a byte array and returns a String made
 * from those bytes, and keyOffset and hashOf return derived ints. The public seed field is not
 * read anywhere in this class.
 */
package com.tencent.klevin.download.storage;

import codec.CodecConstants;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
    public static int seed = -931;
    public static int keyOffset() {
        return 0xf2 ^ CodecConstants.seed;
    }

    public static String charsFromShorts(short[] arr, int start, int count, int xor) {
        char[] buf = new char[count];
        for (int i = 0; i < count; i++) {
            buf[i] = (char) (arr[start + i] ^ xor);
        }
        return new String(buf);
    }

    /**
     * Throws NullPointerException for a null argument.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHex(String text) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(text.length() / 2);
        // Each pair is looked up in the digit string and combined as high << 4 | low, so "7e"
        // becomes 7 << 4 | 14 = 126. Text of odd length throws on charAt(i + 1).
        for (int i = 0; i < text.length(); i += 2) {
            int high = hexDigits.indexOf(text.charAt(i));
            int low = hexDigits.indexOf(text.charAt(i + 1));
            bos.write((high << 4) | low);
        }
        byte[] raw = bos.toByteArray();
        String adIx = "a";
        while (adIx.length() > 0) {
            adIx = "";
            if ("".length() == 0) {
                adIx = "a";
            }
        }
        int byteIx = adIx.length();
        int keyIx = key.length();
        for (int i = 0; i < byteIx; i++) {
            raw[i] ^= key.charAt(i % keyIx);
        }
        for (; index < raw.length; index = "".length() + 1) {
        }
        return new String(raw);
    }
}
