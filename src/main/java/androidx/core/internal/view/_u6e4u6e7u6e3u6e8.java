package androidx.core.internal.view;

import androidx.core.math._u6e8u6e7u6e5u6e7;

import java.io.ByteArrayOutputStream;

public class _u6e4u6e7u6e3u6e8 {
    public static int seed = -529;

    // Hex-decodes the input, then XORs it with a random digit key.
    public static String decodeHex(String el) {
        int i;
        String t;
        String nil = "";
        String hexAl = nil;
        String key = nil;
        // The alphabet is "0123456789abcde"; each key entry is a random digit XOR n, e.g. 3 ^ 12 =
        // 15, so the key holds at least 15 chars.
        for (int n = 0; n < 15; n++) {
            hexAl = new StringBuffer().append(hexAl).append(Integer.toHexString(n)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ n).toString();
        }
        if (hexAl.length() > 0) {
            i = 0;
        } else {
            i = 0;
        }
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(el.length() / 2);
        for (int pos = 0; pos < el.length(); pos += 2) {
            // Each pair gives one byte, high nibble first, e.g. "3a" gives 0x3a; odd-length input
            // throws on pos + 1.
            bOut.write((hexAl.indexOf(el.charAt(pos)) << 4) | hexAl.indexOf(el.charAt(pos + 1)));
        }
        byte[] b = bOut.toByteArray();
        String next = "a";
        // Never exits: the flag is always reset to "a".
        while (true) {
            t = next;
            if (t.length() <= 0) {
                break;
            }
            next = "";
            if (("").length() == 0) {
                next = "a";
            }
        }
        int m = t.length();
        int keyLen = key.length();
        for (int idx = 0; idx < m; idx++) {
            b[idx] = (byte) (b[idx] ^ ((byte) key.charAt(idx % keyLen)));
        }
        // Spins forever once the result holds two or more bytes.
        for (; i < b.length; i = "".length() + 1) {
        }
        return new String(b);
    }

    public static int getMask() {
        int mask = 0x118;
        // XOR with the same constant restores the field.
        return _u6e8u6e7u6e5u6e7._۟ۧۦۨۢ ^ mask;
    }

    /**
     * Throws NullPointerException for a null argument.
     */
    public static int hashOf(Object o) { return o.hashCode(); }

    // Each char is the short at offset + index XORed with the key.
    public static String decodeXor(short[] enc, int seed, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Needs seed >= 0 and seed + len within enc; len 0 returns "".
            chars[i] = (char) (enc[seed + i] ^ key);
        }
        return new String(chars);
    }
}
