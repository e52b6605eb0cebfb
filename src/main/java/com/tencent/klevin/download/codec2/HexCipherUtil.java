/*
 * Static string helpers that share no state: decodeHex reads its text two characters at a time
 * into bytes and builds its result from them, charsFromShorts rebuilds a string from an XOR-masked
 * slice of a short array, and keyOffset and hashOf return derived ints. Nothing in this class
 * reads its public seed field.
 */
package com.tencent.klevin.download.codec2;

import com.tencent.klevin.download.internal.support.KeyConstants;

import java.io.ByteArrayOutputStream;

public class HexCipherUtil {
    public static int seed = 93;

    public static int keyOffset() {
        return 0xC6 ^ KeyConstants.seed;
    }

    /**
     * Reads arr[start] through arr[start + count - 1] and XORs each with xor, so 0x41 with xor 1
     * yields '@'; the range must lie inside arr.
     */
    public static String charsFromShorts(short[] arr, int start, int count, int xor) {
        char[] buf = new char[count];
        for (int i = 0; i < count; i++) {
            buf[i] = (char) (arr[start + i] ^ xor);
        }
        return new String(buf);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHex(String text) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            key += (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(text.length() / 2);
        // Each pair gives one byte as high << 4 | low, so "3a" is 3 << 4 | 10 = 58. Text of odd
        // length throws StringIndexOutOfBoundsException on the last charAt(i + 1).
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
