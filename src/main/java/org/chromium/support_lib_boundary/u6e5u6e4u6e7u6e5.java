/*
 * Provides static helpers: a hash lookup, an int XORed from KeyedStringDecoder.key, a decoder that
 * XORs a slice of shorts with a mask, and a hex-pair decoder. The hex-pair decoder also builds a
 * seed string from Math.random on each call.
 */
package org.chromium.support_lib_boundary;

import legacy.codec.beta.KeyedStringDecoder;

import java.io.ByteArrayOutputStream;

public class u6e5u6e4u6e7u6e5 {
    public static int _ۣ۟ۢ۠۟ = -549;

    public static int _ۣ۟ۦۤ۟(Object obj) {
        return obj.hashCode();
    }

    public static int _۟ۧ۠ۧۥ() {
        // XORs KeyedStringDecoder.key with 4; for a key of 1 this gives 5.
        return KeyedStringDecoder.key ^ 4;
    }

    public static String _ۣۣ۟ۧ(short[] src, int start, int length, int mask) {
        // The output has exactly length chars, one for each short read.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (src[start + i] ^ mask);
        }
        return new String(chars);
    }

    public static String _ۣۨۦۦ(String str) {
        int pos = 0;
        String seeds = "";
        String mapping = seeds;

        for (int i = 0; i < 15; i++) {
            // Builds mapping from Integer.toHexString of 0 to 14, and seeds from each i XORed with
            // a random digit 0 to 9.
            mapping = new StringBuffer().append(mapping).append(Integer.toHexString(i)).toString();
            seeds = new StringBuffer().append(seeds).append(i ^ ((int) (10.0d * Math.random()))).toString();
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream(str.length() / 2);
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            // The high digit's index is shifted left by four bits and ORed with the low digit's
            // index.
            raw.write((mapping.indexOf(str.charAt(i2)) << 4) | mapping.indexOf(str.charAt(i2 + 1)));
        }
        byte[] bytes = raw.toByteArray();
        int seedLen = seeds.length();
        int i3 = bytes.length;
        // Throws as soon as any byte was decoded.
        while (i3 > 0) {
            bytes[-1] = (byte) (bytes[-1] ^ seeds.charAt(-1 % seedLen));
        }
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }
}
