/*
 * Static helpers with no shared state: decodeHex reads text as pairs of digit characters into
 * bytes and returns a String built from them, charsFromShorts rebuilds characters from XOR-masked
 * shorts, and keyOffset and hashOf return derived ints. The public seed field is never read in
 * this class.
 */
package com.tencent.klevin.download.util;

import talvenix.chrome.base.annotations._u6e8u6e6u6e1u6e8;

import java.io.ByteArrayOutputStream;

public class HexStrUtil {

    public static int seed = -521;

    public static int keyOffset() {
        return 0x264 ^ _u6e8u6e6u6e1u6e8._ۣۤۤۤ;
    }
    
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Reads count values from arr starting at start and XORs each with xor, so 0x62 with xor 3
     * gives 'a'.
     */
    public static String charsFromShorts(short[] arr, int start, int count, int xor) {
        char[] buf = new char[count];

        for (int i = 0; i < count; i++) {
            buf[i] = (char) (arr[start + i] ^ xor);
        }

        return new String(buf);
    }

    public static String decodeHex(String text) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            key += (i ^ ((int) (Math.random() * 10)));
        }

        // 开始解密
        ByteArrayOutputStream bos = new ByteArrayOutputStream(text.length() / 2);
        // Each pair becomes one byte as high << 4 | low, so "0c" yields 12. An odd-length text
        // throws StringIndexOutOfBoundsException at charAt(i + 1).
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
