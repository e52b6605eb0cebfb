/*
 * Turns encoded data into strings in two ways. decodeChars XORs each short in a slice with one int
 * key. decode reads the input as pairs of hex characters into bytes, then XORs the bytes with a
 * key string assembled from random digits. keyValue and hash are independent one-line helpers.
 */
package com.tencent.klevin.base.videoplayer.n;

import java.io.ByteArrayOutputStream;

import text.xor.HexKeyCodec;

public class HexXorCodec {

    public static int seed = 562;

    public static int keyValue() {
        return HexKeyCodec.KEY ^ 437;
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XORed with the key and narrowed to a char, so 0x61 with key 3 gives
            // 0x62.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String encoded) {
        String hexDigits = "";
        String key = "";
        int i = -1;
        while (i < 14) {
            StringBuffer buffer = new StringBuffer().append(hexDigits);
            i++;
            String sb = buffer.append(Integer.toHexString(i)).toString();
            // Each step appends, in decimal, the loop index XORed with a random digit from 0 to 9,
            // so the key's length and content can differ between calls.
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
            hexDigits = sb;
        }
        // hexDigits is never empty here, so this loop never ends.
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        int j = 0;
        while (j < encoded.length()) {
            // Index in hexDigits gives each character's value, so "3a" becomes 3 << 4 | 10 = 58;
            // an odd-length input makes charAt(j + 1) throw.
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(j)) << 4) | hexDigits.indexOf(encoded.charAt(j + 1)));
            j += 2;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        for (int k = 0; k < byteArray.length; k++) {
            // The key is reused cyclically, with byte k using key character k modulo the key
            // length.
            byteArray[k] = (byte) (key.charAt(k % key.length()) ^ byteArray[k]);
        }
        return new String(byteArray);
    }

    public static int hash(Object obj) {
        // Throws NullPointerException for a null argument.
        return obj.hashCode();
    }
}
