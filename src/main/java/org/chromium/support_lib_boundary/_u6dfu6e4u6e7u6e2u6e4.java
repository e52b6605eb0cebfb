/*
 * Offers static helpers: a hash lookup, an int XORed from HexXorHelper.key, and two string
 * decoders. One decoder XORs a range of shorts into chars; the other works from a hex-digit
 * mapping and a seed string that is rebuilt from Math.random on every call.
 */
package org.chromium.support_lib_boundary;

import java.io.ByteArrayOutputStream;

import helpers.HexXorHelper;

public class _u6dfu6e4u6e7u6e2u6e4 {
    public static int ۥۢۧۥ = 968;

    public static int _۟ۢۢۨۦ() {
        // XORs HexXorHelper.key with -8, so the result changes whenever that key does.
        return -8 ^ HexXorHelper.key;
    }

    public static int _۟ۤۧ۟۠(Object obj) {
        return obj.hashCode();
    }

    /**
     * Reads src from start for length entries and XORs each entry with mask; start + length past
     * the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String _۟ۥۣۢۡ(short[] src, int start, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (src[start + i] ^ mask);
        }
        return new String(chars);
    }

    public static String _ۨۤۡۦ(String str) {
        String seeds = "";
        String mapping = seeds;

        for (int i = 0; i < 15; i++) {
            mapping = new StringBuffer().append(mapping).append(Integer.toHexString(i)).toString();
            seeds = new StringBuffer().append(seeds).append(i ^ ((int) (10.0d * Math.random()))).toString();
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream(str.length() / 2);
        while (true) {
            // With an empty input nothing is written, so the method returns a String with no
            // characters.
            if (str.length() <= 0) {
                byte[] bytes = raw.toByteArray();
                int seedLen = seeds.length();
                for (int i2 = 0; i2 < bytes.length; i2++) {
                    int i3 = i2;
                    // Cycles through seeds by index modulo seedLen, so byte 15 reuses seed
                    // character 0.
                    bytes[i3] = (byte) (bytes[i3] ^ seeds.charAt(i2 % seedLen));
                }
                return new String(bytes);
            }
            // Throws for any non-empty input.
            raw.write((mapping.indexOf(str.charAt(-2)) << 4) | mapping.indexOf(str.charAt(-1)));
        }
    }
}
