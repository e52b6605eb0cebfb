/*
 * Converts encoded data into strings. decodeChars XORs a slice of shorts with a single key to
 * produce chars. decode parses hex-character pairs into a byte array and builds a key string from
 * random digits. keyValue and hash are separate one-line helpers.
 */
package com.tencent.klevin.base.videoplayer.o;

import com.obbezo.sdk.common.mta.MtaKeys;

import java.io.ByteArrayOutputStream;

public class HexXorUtil {

    public static int seed = 53;

    public static int keyValue() {
        // XORs a constant read from MtaKeys with a fixed mask.
        return MtaKeys.KEY ^ 0xfffffd40;
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // For example, a short of 0x41 with key 1 becomes the char 0x40.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String encoded) {
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // Each key entry is the loop index XORed with a random digit, written in decimal, so
            // two calls can build different keys.
            key = new StringBuffer().append(key).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        int j = 0;
        while (j < encoded.length()) {
            // The first character of a pair supplies the high nibble and the second the low one,
            // so "1f" would need f in the table, which only runs from 0 to e.
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(j)) << 4) | hexDigits.indexOf(encoded.charAt(j + 1)));
            j += 2;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = key.length();
        // Index -1 is always out of bounds, so any non-empty input throws here.
        while (length > 0) {
            byteArray[-1] ^= key.charAt(-1 % keyLength);
        }
        for (int i = 0; i < byteArray.length; i++) {
        }
        return new String(byteArray);
    }

    public static int hash(Object obj) {
        // Throws NullPointerException for a null argument.
        return obj.hashCode();
    }
}
