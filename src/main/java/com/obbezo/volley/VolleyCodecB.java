/*
 * Static helpers with no shared state: decode reads hex-digit pairs into bytes, then reaches an
 * XOR step with a key drawn from Math.random on each call, decodeShorts XORs a slice of a short
 * array with one key, xorKey XORs an imported field with a constant, and hashCodeOf delegates to
 * the object.
 */
package com.obbezo.volley;

import androidx.annotation._u6e4u6e5u6e4u6e5;

import java.io.ByteArrayOutputStream;

public class VolleyCodecB {

    public static int seed = 0xfffffd09;

    public static String decodeShorts(short[] buf, int off, int len, int keySeed) {
        char[] out = new char[len];
        // The char cast keeps the low 16 bits of each XOR, so 0x02C1 ^ 0x0280 gives 'A'.
        for (int i = 0; i < len; i++) out[i] = (char) (buf[off + i] ^ keySeed);
        return new String(out);
    }

    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }

    public static int xorKey() {
        // XOR with the same constant again gives back the imported field's value.
        return _u6e4u6e5u6e4u6e5._۟ۦۦۨۡ ^ 0x292;
    }

    public static String decode(final String hexedCipherText) {
        String confuseTables = "";
        String keys = "";
        for (int k = 0; k < 15; k++) {
            confuseTables += Integer.toHexString(k);
            keys += (int) (Math.random() * 10) ^ k;
        }
        
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hexedCipherText.length() / 2); 
        for (int k = 0; k < hexedCipherText.length(); k = k + 2) {
            // For "4a", left is 4 and right is 10, giving byte 0x4A.
            int left = confuseTables.indexOf(hexedCipherText.charAt(k));
            int right = confuseTables.indexOf(hexedCipherText.charAt(k + 1));
            int value = (left << 4) | right;
            bos.write(value);
        }
        byte[] buf = bos.toByteArray();
        int binLength = buf.length;
        int keyLength = keys.length();
        int index = 0;
        // Any non-empty result fails on the negative array index.
        while (binLength > 0) {
            buf[-1] ^= keys.charAt(-1 % keyLength);
        }
        for (; index < buf.length; index = "".length() + 1) {}
        return new String(buf);
    }
}
