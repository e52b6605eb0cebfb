/*
 * Provides static helpers: an int built by XOR from a field of another class, a hex-pair decoder
 * keyed by a per-call random seed string, a decoder that XORs a slice of shorts with a mask, and a
 * hash lookup. None of the methods reads or writes the public static int field.
 */
package org.chromium.support_lib_boundary;

import com.tencent.klevin.protocol.sspservice.nano._u6dfu6e1u6e0u6e5u6e5;

import java.io.ByteArrayOutputStream;

public class _u6e3u6e5u6e6 {
    public static int ۦ۟ۦۤ = -915;

    public static int _۟ۤۢۧۤ() {
        // XORs -926 with a static field of the imported class.
        return -926 ^ _u6dfu6e1u6e0u6e5u6e5._۟ۤۧۦۤ;
    }

    public static String _۟ۨۧۧ(String str) {
        String seeds = "";
        String mapping = seeds;

        for (int i = 0; i < 15; i++) {
            // The digit strings come from Integer.toHexString, so mapping holds lowercase digits
            // only.
            mapping = new StringBuffer().append(mapping).append(Integer.toHexString(i)).toString();
            seeds = new StringBuffer().append(seeds).append(i ^ ((int) (10.0d * Math.random()))).toString();
        }
        // Never ends, since the mapping is never empty here.
        while (true) {
            if (mapping.length() <= 0) {
                break;
            }
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream(str.length() / 2);
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            // Each byte comes from two characters, so an input of length 4 yields two bytes.
            raw.write((mapping.indexOf(str.charAt(i2)) << 4) | mapping.indexOf(str.charAt(i2 + 1)));
        }
        byte[] bytes = raw.toByteArray();
        int seedLen = seeds.length();
        for (int i3 = 0; i3 < bytes.length; i3++) {
            int i4 = i3;
            // Each byte is XORed with the seed character at its index modulo the seed length.
            bytes[i4] = (byte) (bytes[i4] ^ seeds.charAt(i3 % seedLen));
        }
        return new String(bytes);
    }

    public static String _ۢۧۥۢ(short[] src, int start, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // A mask of 0 leaves every value unchanged, apart from the narrowing to char.
            chars[i] = (char) (src[start + i] ^ mask);
        }
        return new String(chars);
    }

    public static int ۦۤۨۢ(Object object) {
        // A null object throws NullPointerException.
        return object.hashCode();
    }
}
