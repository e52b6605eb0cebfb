/*
 * Static helpers with no shared state: decodeChars XORs a short-array slice into text, decodeHex
 * reads hex digit pairs and builds its key from Math.random on each call, and xorConstant mixes a
 * literal with MagicConstants.mask, read at call time.
 */
package app.codec3;

import constants.MagicConstants;

public class StringCodec4 {
    public static int seed = 433;

    /**
     * Throws NullPointerException when o is null.
     */
    public static int hashOf(java.lang.Object o) {
        return o.hashCode();
    }

    public static int xorConstant() {
        return 574 ^ MagicConstants.mask;
    }

    // Parses hex digit pairs into bytes, then XORs them with a randomly built key
    public static java.lang.String decodeHex(java.lang.String arr) {
        int index = 0;
        java.lang.String hex = "";
        java.lang.String key = "";
        for (int i = 0; i < 15; i++) {
            java.lang.String prefix = hex;
            // key gains (random 0..9) ^ i as decimal text, e.g. 3 ^ 12 adds "15", so its length
            // varies between calls.
            hex = new java.lang.StringBuffer().append(prefix).append(java.lang.Integer.toHexString(i)).toString();
            key = new java.lang.StringBuffer().append(key).append(((int) (java.lang.Math.random() * 10.0d)) ^ i).toString();
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(arr.length() / 2);
        for (int i2 = 0; i2 < arr.length(); i2 += 2) {
            // High digit shifted four, then OR low: "4a" gives (4 << 4) | 10 = 74; an odd-length
            // arr throws at charAt(i2 + 1).
            out.write((hex.indexOf(arr.charAt(i2)) << 4) | hex.indexOf(arr.charAt(i2 + 1)));
        }
        byte[] bt = out.toByteArray();
        int strLen = bt.length;
        int keyLen = key.length();
        while (strLen > 0) {
            bt[-1] ^= key.charAt(-1 % keyLen);
        }
        for (; index < bt.length; index = "".length() + 1) {
        }
        return new java.lang.String(bt);
    }

    // XORs len values of arr, starting at off, with k and returns them as characters
    public static java.lang.String decodeChars(short[] arr, int off, int len, int k) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Sign-extended short XOR k, trimmed to 16 bits by the cast; off + len must fit in
            // arr.
            out[i] = (char) (arr[off + i] ^ k);
        }
        return new java.lang.String(out);
    }
}
