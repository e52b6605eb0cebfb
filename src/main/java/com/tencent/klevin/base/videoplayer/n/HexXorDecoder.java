/*
 * Converts encoded data into strings. decodeChars maps a slice of shorts to chars by XOR with one
 * key. decode turns the input's hex-character pairs into bytes and prepares a key string of random
 * digits for XOR over a prefix of those bytes. saltValue and hash are standalone helpers.
 */
package com.tencent.klevin.base.videoplayer.n;

import image.ImageSalts;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {

    /**
     * Evaluates to -50.
     */
    public static int seed = -60 + 10;

    public static int saltValue() {
        return ImageSalts.SALT ^ 443;
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            // Each output char is the short at offset + i XORed with the key, so the slice must
            // lie fully inside data.
            chars[i] = (char) (data[offset + i] ^ key);
            i++;
        }
        return new String(chars);
    }

    public static String decode(String encoded) {
        int pos = 0;
        String hexDigits = "";
        String key = "";
        int i = -1;
        // Builds the digit table from 0 through e, fifteen characters, and a key made of fifteen
        // decimal numbers, each the index XORed with a random digit from 0 to 9.
        while (i < 14) {
            StringBuffer buffer = new StringBuffer().append(hexDigits);
            i++;
            String sb = buffer.append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ ((int) (Math.random() * 10.0d))).toString();
            hexDigits = sb;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        int j = 0;
        while (j < encoded.length()) {
            // Two input characters make one byte, the first giving the high four bits and the
            // second the low four, so the input length must be even.
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(j)) << 4) | hexDigits.indexOf(encoded.charAt(j + 1)));
            j += 2;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // The marker is reset to a non-empty value on every pass, so this loop never ends.
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = key.length();
        // Only the first length bytes are XORed, where length comes from marker rather than from
        // the byte array, with the key character chosen by k modulo the key length.
        for (int k = 0; k < length; k++) {
            byteArray[k] = (byte) (key.charAt(k % keyLength) ^ byteArray[k]);
        }
        for (; pos < byteArray.length; pos = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int hash(Object obj) {
        // Throws NullPointerException for a null argument.
        return obj.hashCode();
    }
}
