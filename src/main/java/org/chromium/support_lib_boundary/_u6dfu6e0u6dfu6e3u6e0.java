/*
 * Provides static helpers: a hash lookup, an int built by XOR from a field of another class, and
 * two string decoders. One decoder XORs a slice of a short array into a String; the other reads
 * pairs of hex digits as bytes and XORs them with a seed string made on each call.
 */
package org.chromium.support_lib_boundary;

import androidx.drawerlayout._u6dfu6e2u6e7u6e6u6e0;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e0u6dfu6e3u6e0 {
    public static int _۟ۤۢۦۤ = -473;

    /**
     * Returns the object's hashCode, so a null argument throws NullPointerException.
     */
    public static int _۟ۨۥۣ(Object obj) {
        return obj.hashCode();
    }

    public static int _ۨۧۧ۠() {
        return _u6dfu6e2u6e7u6e6u6e0._ۣ۟ۤۥ ^ -234;
    }

    /**
     * XORs each of length shorts from src, starting at start, with mask and keeps the low 16 bits
     * as a char; for example 0x61 with mask 3 gives 0x62.
     */
    public static String ۥۥۢۦ(short[] src, int start, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (src[start + i] ^ mask);
        }
        return new String(chars);
    }

    public static String _ۣ۟ۧۦ۠(String str) {
        int pos = 0;
        String seeds = "";
        String mapping = seeds;

        // Builds mapping as the hex digits 0 through e, so a digit's index equals its value, and
        // seeds as fifteen numbers i XOR a random digit 0 to 9.
        for (int i = 0; i < 15; i++) {
            mapping = new StringBuffer().append(mapping).append(Integer.toHexString(i)).toString();
            seeds = new StringBuffer().append(seeds).append(i ^ ((int) (10.0d * Math.random()))).toString();
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream(str.length() / 2);
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            // Turns each character pair into one byte, high digit first: "1a" gives (1 << 4) | 10
            // = 26.
            raw.write((mapping.indexOf(str.charAt(i2)) << 4) | mapping.indexOf(str.charAt(i2 + 1)));
        }
        byte[] bytes = raw.toByteArray();
        int seedLen = seeds.length();
        for (int i3 = 0; i3 < bytes.length; i3++) {
            int i4 = i3;
            bytes[i4] = (byte) (bytes[i4] ^ seeds.charAt(i3 % seedLen));
        }
        // Never finishes when more than one byte was decoded.
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }
}
