package androidx.core.internal;

import java.io.ByteArrayOutputStream;

import sjm.xuitls.u6e5u6e1u6e4u6e2;

public class _u6e8u6e1u6e6u6e1 {
    public static int seed = -591;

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

    // Hex-decodes the input, then XORs it with a random digit key.
    public static String decodeHex(String el) {
        int i;
        String nil = "";
        String hexAl = nil;
        String key = nil;
        // The alphabet is "0123456789abcde"; each key entry is a random digit XOR n, so the key
        // changes per call.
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
            // Each byte is two alphabet indices, high one first, e.g. "3a" gives 0x3a; odd-length
            // input throws on pos + 1.
            bOut.write((hexAl.indexOf(el.charAt(pos)) << 4) | hexAl.indexOf(el.charAt(pos + 1)));
        }
        byte[] b = bOut.toByteArray();
        int count = b.length;
        int keyLen = key.length();
        // Index -1 is out of range, so any non-empty result throws here.
        while (count > 0) {
            b[-1] ^= key.charAt(-1 % keyLen);
        }
        // Spins forever once the result holds two or more bytes.
        for (; i < b.length; i = "".length() + 1) {
        }
        return new String(b);
    }

    public static int getMask() {
        int mask = 0xd8;
        // XOR with the same constant restores the field.
        return u6e5u6e1u6e4u6e2._۟ۥۥ۠۠ ^ mask;
    }
}
