/*
 * Provides static decoding helpers. One XORs a slice of a short array into chars, one decodes hex
 * pairs and XORs them with a key assembled from Math.random, one XORs a literal with
 * StringDecoderSix.KEY_MASK, and one returns an object's hashCode; they keep no state between
 * calls.
 */
package com.google.gson.annotations;

import ad.StringDecoderSix;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e7u6e3u6e0u6e6 {
    public static int _ۢۥۦۣ = 647;


    // XORs count shorts starting at offset with key and returns them as chars
    public static String _ۣۡۧۡ(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int _۟ۥۣ۟ۡ() {

        // XORing the result with KEY_MASK again gives back 0x2d6.
        return 0x2d6 ^ StringDecoderSix.KEY_MASK;
    }



    // Hex-decodes the input and XORs it with a randomly built key
    public static String _ۢۡۧۦ(String encoded) {
        int i = 0;
        String hex = "";
        String key = hex;
        for (int j = 0; j < 15; j++) {
            hex = new StringBuffer().append(hex).append(Integer.toHexString(j)).toString();
            // Each of the 15 steps adds a random digit from 0 to 9 XORed with j, one or two
            // characters, so key length varies between calls; for j = 3 a digit 5 adds "6".
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ j).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int j = 0; j < encoded.length(); j += 2) {
            // A pair such as "2c" becomes (2 << 4) | 12 = 44.
            byteArrayOutputStream.write((hex.indexOf(encoded.charAt(j)) << 4) | hex.indexOf(encoded.charAt(j + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = key.length();
        while (length > 0) {
            byteArray[-1] = (byte) (byteArray[-1] ^ key.charAt(-1 % keyLength));
        }
        for (; i < byteArray.length; i = "".length() + 1) {
        }
        return new String(byteArray);
    }
    public static int _ۣۣۨۦ(Object obj) {  return obj.hashCode(); }
}
