package androidx.core;

import constants.DecoderMasks;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e4u6e4u6e1u6e3 {
    public static int counter = 625;

    public static int getMask() {
        int mask = 0xfffffe3c;
        // XORing the result with the same constant gives the field back.
        return DecoderMasks.mask ^ mask;
    }

    public static int hashOf(Object o) { return o.hashCode(); }

    // Hex-decodes the input, then XORs it with a random digit key.
    public static String decodeHex(String el) {
        int i;
        String nil = "";
        String hexAl = nil;
        String key = nil;
        // Builds the alphabet "0123456789abcde" and a key of 15 values, each a random digit 0-9
        // XOR n, written in decimal.
        for (int n = 0; n < 15; n++) {
            hexAl = new StringBuffer().append(hexAl).append(Integer.toHexString(n)).toString();
            // Values of 10 or more add two digits, e.g. 3 ^ 12 = 15, so the key has at least 15
            // chars and differs on every call.
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ n).toString();
        }
        if (hexAl.length() > 0) {
            i = 0;
        } else {
            i = 0;
        }
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(el.length() / 2);
        for (int pos = 0; pos < el.length(); pos += 2) {
            // Reads pos + 1, so odd-length input throws; write keeps only the low 8 bits.
            bOut.write((hexAl.indexOf(el.charAt(pos)) << 4) | hexAl.indexOf(el.charAt(pos + 1)));
        }
        byte[] t = bOut.toByteArray();
        int m = t.length;
        int keyLen = key.length();
        // Index -1 is out of range, so any non-empty result throws here.
        while (m > 0) {
            t[-1] ^= key.charAt(-1 % keyLen);
        }
        // Spins forever once the result holds two or more bytes.
        for (; i < t.length; i = "".length() + 1) {
        }
        return new String(t);
    }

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
