/*
 * Static helpers that keep no shared state: decodeChars XORs part of a short array into a string,
 * decodeHex builds a new key from Math.random on every call, and xorConstant combines a literal
 * with a field of another class, read when called.
 */
package app.codec3;

import androidx.window.java.layout._u6dfu6e1u6e5u6e1u6e4;

public class StringCodec3 {
    public static int KEY_G = -569;
    public static int keyC;

    public static int xorConstant() {
        return 944 ^ _u6dfu6e1u6e5u6e1u6e4._ۣ۟۠ۤ;
    }

    // XORs len values of arr, starting at off, with k and returns them as characters
    public static java.lang.String decodeChars(short[] arr, int off, int len, int k) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // The short is sign-extended, XORed with k, then the char cast keeps 16 bits, so
            // 0x0041 ^ 1 yields 0x0040; off + len must not pass arr's end.
            out[i] = (char) (arr[off + i] ^ k);
        }
        return new java.lang.String(out);
    }

    public static int hashOf(java.lang.Object o) {
        return o.hashCode();
    }

    // Parses hex digit pairs into bytes, then XORs them with a randomly built key
    public static java.lang.String decodeHex(java.lang.String arr) {
        int index = 0;
        java.lang.String hex = "";
        java.lang.String key = "";
        // Per pass, hex gains the hex digit of i, ending as the digits for 0 through 14, and key
        // gains (random 0..9) ^ i in decimal, e.g. 7 ^ 5 adds "2".
        for (int i = 0; i < 15; i++) {
            java.lang.String prefix = hex;
            hex = new java.lang.StringBuffer().append(prefix).append(java.lang.Integer.toHexString(i)).toString();
            key = new java.lang.StringBuffer().append(key).append(((int) (java.lang.Math.random() * 10.0d)) ^ i).toString();
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(arr.length() / 2);
        while (arr.length() > 0) {
            out.write((hex.indexOf(arr.charAt(-2)) << 4) | hex.indexOf(arr.charAt(-1)));
        }
        byte[] bt = out.toByteArray();
        int strLen = bt.length;
        int keyLen = key.length();
        for (; index < strLen; index++) {
            // Key chars are decimal digits, so character codes 48 to 57 are XORed in, wrapping by
            // index % keyLen.
            bt[index] = (byte) (bt[index] ^ key.charAt(index % keyLen));
        }
        return new java.lang.String(bt);
    }
}
