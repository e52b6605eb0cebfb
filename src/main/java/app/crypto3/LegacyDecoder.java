/*
 * Static helpers with no shared state. decodeHexXor reads hex characters into a byte buffer and
 * XORs it with a random digit key. xorShortsToString XORs a slice of shorts with one key. mask
 * XORs a literal with a static int from u6e5u6e7u6e5. hashOf returns the argument's hash code.
 */
package app.crypto3;

import androidx.lifecycle.service.u6e5u6e7u6e5;

import java.io.ByteArrayOutputStream;

public class LegacyDecoder {
    public static int seed = -334;
    public static int hashOf(Object obj) { return obj.hashCode(); }
    public static String decodeHexXor(String src) {
        String hexMap = "", keyMap = "";
        for (int i = 0; i < 15; i++) {
            hexMap = hexMap + Integer.toHexString(i);
            // keyMap appends i XOR a random digit 0 to 9 in decimal; values reach 15, so entries
            // take one or two chars and the string is 15 to 30 chars long.
            keyMap = keyMap + (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(src.length() / 2);
        // negative indexes throw as soon as the input is non-empty
        while (src.length() > 0) {
            char hi = src.charAt(-2);
            char lo = src.charAt(-1);
            int b = (hexMap.indexOf(hi) << 4) | hexMap.indexOf(lo);
            bos.write(b);
        }
        byte[] raw = bos.toByteArray();
        int len = raw.length, klen = keyMap.length();
        int i = 0;
        while (i < len) {
            raw[i] = (byte)(raw[i] ^ keyMap.charAt(i % klen));
            i++;
        }
        return new String(raw);
    }
    public static String xorShortsToString(short[] data, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char)(data[start + i] ^ key);
        return new String(chars);
    }

    public static int mask() { return 0x2b6 ^ u6e5u6e7u6e5._ۧۧۨۥ; }
}
